/*
 * Queries the YouTube Data API through the Google client library, using the key given at
 * construction. One method reads the most-popular chart and the other runs a keyword search
 * limited to videos. Both build a fresh client on each call and request the id and snippet parts.
 * They also share one result contract: a list that is empty when the response has no items, or
 * null when any exception is thrown.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

import android.util.Log
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.SearchResult
import com.google.api.services.youtube.model.Video

class YouTubeService(private val apiKey: String) {

    val TAG = "YouTubeService"

    /**
     * Returns null rather than an empty list on failure, so callers can tell a failed request from
     * an empty chart. maxResults defaults to 2.
     */
    fun getMostPopularVideos(maxResults: Long = 2L): List<Video>? {
        var searchResultList: List<Video>? = null
        try {
            val youtube = YouTube.Builder(
                    NetHttpTransport(),
                    JacksonFactory.getDefaultInstance(),
                    null
            )
                .setApplicationName("Music Player")
                .setRootUrl(ServerAddress.of(YouTube.DEFAULT_ROOT_URL))
                .build()

            val query = youtube.videos().list(listOf("id", "snippet"))
            query.key = apiKey
            query.chart = "mostPopular"
            query.maxResults = maxResults
            val response = query.execute()
            searchResultList = response.items
            if (searchResultList == null) {
                searchResultList = emptyList()
            }
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "exception: ${e.message}")
        }
        return searchResultList
    }


    /**
     * Follows the same contract as getMostPopularVideos: null on any exception, otherwise at most
     * maxResults matching videos.
     */
    fun searchVideosByTitle(songTitle: String, maxResults: Long = 2L): List<SearchResult>? {
        var searchResultList: List<SearchResult>? = null
        try {
            val youtube = YouTube.Builder(
                    NetHttpTransport(),
                    JacksonFactory.getDefaultInstance(),
                    null
            )
                .setApplicationName("Music Player")
                .setRootUrl(ServerAddress.of(YouTube.DEFAULT_ROOT_URL))
                .build()

            val search = youtube.search().list(listOf("id", "snippet"))
            search.key = apiKey
            search.q = songTitle
            search.type = listOf("video")
            search.maxResults = maxResults
            val searchResponse = search.execute()
            searchResultList = searchResponse.items
            if (searchResultList == null) {
                searchResultList = emptyList()
            }
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "exception: ${e.message}")
        }
        return searchResultList
    }
}
