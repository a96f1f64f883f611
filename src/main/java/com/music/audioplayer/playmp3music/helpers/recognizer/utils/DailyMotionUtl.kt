/*
 * Searches Dailymotion's video API for a text query and maps at most 20 entries of the JSON "list"
 * array into DailymotionVideo records. The request runs synchronously on the calling thread, so on
 * Android it has to be called off the main thread. A null result means the request failed, while
 * an empty list means the response had no body.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

class DailyMotionUtl {

    // Function to search for videos on Dailymotion
    fun searchDailymotionVideos(query: String): List<DailymotionVideo>? {
        // A new client is built on every call.
        val client = OkHttpClient()

        // Dailymotion API URL with search parameters
        val encodedQuery = URLEncoder.encode(query, "UTF-8")
        val url = ServerAddress.of("https://api.dailymotion.com/videos?search=$encodedQuery&fields=id,title,thumbnail_720_url,duration,channel.name&limit=20")

        val request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()

        // Only IOException is turned into null here; JSON errors, such as a missing "list" array,
        // reach the caller.
        try {
            // use closes the response, and the returns inside the lambda leave the whole function:
            // a non-2xx status gives null.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null  // Return null on unsuccessful response
                val responseBody = response.body?.string() ?: return emptyList()
                val jsonObject = JSONObject(responseBody)
                val videosArray = jsonObject.getJSONArray("list")
                return (0 until videosArray.length()).map { index ->
                    val video = videosArray.getJSONObject(index)
                    // A missing id, title, thumbnail or duration throws, while the channel name
                    // falls back to "Unknown Channel" when the literal key "channel.name" is
                    // absent.
                    DailymotionVideo(
                        videoId = video.getString("id"),
                        videoTitle = video.getString("title"),
                        videoThumbnailUri = video.getString("thumbnail_720_url"),
                        videoDuration = video.getInt("duration"),
                        channelName = video.optString("channel.name", "Unknown Channel")
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    // Data class to store Dailymotion video details, with duration as an Int
    data class DailymotionVideo(
        val videoId: String,
        val videoTitle: String,
        val videoThumbnailUri: String,
        val videoDuration: Int,
        val channelName: String
    )
}
