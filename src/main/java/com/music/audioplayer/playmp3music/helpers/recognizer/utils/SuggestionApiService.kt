/*
 * Retrofit declaration of a GET to /complete/search with eight query parameters. Moshi decodes the
 * JSON reply into an untyped List whose elements the caller has to cast.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestionApiService {
    @GET("/complete/search")
    suspend fun getSuggestions(
        @Query("hl") language: String,
        @Query("ds") dataSource: String,
        @Query("client") client: String,
        @Query("hjson") hjson: String,
        @Query("cp") cp: String,
        @Query("q") query: String,
        @Query("format") format: String,
        @Query("alt") alt: String
    ): List<Any>
}
