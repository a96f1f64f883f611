/*
 * Gathers fixed suggestion-query strings, a parser for PT-style durations and a getter that builds
 * the suggestion Retrofit client.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class Utils {

    companion object {
        const val language = "en"
        const val dataSource = "yt"
        const val client = "youtube"
        const val hjson = "t"
        const val cp = "1"
        const val format = "5"
        const val alt = "json"

        /**
         * Sums the hours, minutes and seconds of a PT-style duration: "PT1H2M3S" gives 3600 + 120
         * + 3 = 3723 and "PT45S" gives 45. A missing part, or no match at all, counts as 0.
         */
        fun parseDuration(duration: String): Long {
            val matchResult = Regex("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?").find(duration)
            return (matchResult?.groupValues?.get(1)?.toLongOrNull() ?: 0) * 3600 +
                    (matchResult?.groupValues?.get(2)?.toLongOrNull() ?: 0) * 60 +
                    (matchResult?.groupValues?.get(3)?.toLongOrNull() ?: 0)
        }

        /**
         * This is a getter, so each access builds a new Moshi and Retrofit instance.
         * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection.
         */
        val retrofitSuggestionClient: Retrofit
            get() {
                val moshi =
                    Moshi.Builder().add(KotlinJsonAdapterFactory())
                        .build()
                return Retrofit.Builder()
                    .baseUrl(ServerAddress.of("https://suggestqueries.google.com/"))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .build()
            }
    }
}
