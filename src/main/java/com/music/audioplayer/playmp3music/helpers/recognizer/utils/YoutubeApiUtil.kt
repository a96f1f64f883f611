/*
 * Scrapes a YouTube HTML page for video entries. fetchAndExtractData downloads the page on the IO
 * dispatcher and cuts the ytInitialData JSON out of its inline script. extractVideoRenderers then
 * walks the whole JSON tree and turns every videoRenderer object into a VideoRenderer. Any failure
 * along the way yields an empty or partial list instead of an exception.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import java.io.IOException

object YoutubeApiUtil {

    /**
     * An exception thrown mid-walk is printed and swallowed, so the result keeps the entries
     * collected before the failure.
     */
    fun extractVideoRenderers(jsonObject: JSONObject): List<VideoRenderer> {
        val videoRenderers = mutableListOf<VideoRenderer>()

        try {
            parseJsonObject(videoRenderers, jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return videoRenderers
    }

    /**
     * Depth-first walk: it checks the current object for a videoRenderer key, then recurses into
     * every nested object and array element, so entries are found at any depth.
     */
    private fun parseJsonObject(videoRenderers: MutableList<VideoRenderer>, jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }

        if (jsonObject.has("videoRenderer")) {
            val videoRenderer = jsonObject.optJSONObject("videoRenderer")
            if (videoRenderer != null) {
                val videoId = videoRenderer.optString("videoId")
                // Missing thumbnail, title or channel fields fall back to an empty string. Only
                // the first thumbnail and the first text run are used, and optString also gives an
                // empty videoId when that key is absent.
                val thumbnailUrl = videoRenderer.optJSONObject("thumbnail")
                    ?.optJSONArray("thumbnails")?.optJSONObject(0)?.optString("url") ?: ""
                val videoTitle = videoRenderer.optJSONObject("title")
                    ?.optJSONArray("runs")?.optJSONObject(0)?.optString("text") ?: ""
                val channelName = videoRenderer.optJSONObject("longBylineText")
                    ?.optJSONArray("runs")?.optJSONObject(0)?.optString("text") ?: ""

                videoRenderers.add(
                    VideoRenderer(
                    videoId = videoId,
                    thumbnail = thumbnailUrl,
                    title = videoTitle,
                    channelName = channelName
                )
                )
            }
        }


        jsonObject.keys().forEach { key ->
            val value = jsonObject.opt(key)
            if (value is JSONObject) {
                parseJsonObject(videoRenderers, value)
            } else if (value is JSONArray) {
                // Array elements that are not objects come back as null from optJSONObject and are
                // dropped by the null check at the top.
                for (i in 0 until value.length()) {
                    parseJsonObject(videoRenderers, value.optJSONObject(i))
                }
            }
        }
    }

    suspend fun fetchAndExtractData(url: String): List<VideoRenderer> {
        return withContext(Dispatchers.IO) {
            try {
                // maxBodySize(0) removes Jsoup's body-size cap so the page is not truncated, and
                // the timeout is in milliseconds, here ten minutes.
                val document = Jsoup.connect(url)
                    .header("Accept-Encoding", "gzip, deflate")
                    .header(
                        "User-Agent",
                        "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:23.0) Gecko/20100101 Firefox/23.0"
                    )
                    .maxBodySize(0)
                    .timeout(600000)
                    .get()

                var json = ""
                val elements = document.select("script")
                for (element in elements) {
                    val s = element.data()
                    if (s.startsWith("var ytInitialData")) {
                        // The JSON object ends at the first "};" after the assignment
                        val start = s.indexOf("var ytInitialData = ") + 20
                        json = s.substring(
                            start,
                            s.indexOf("};", start) + 1
                        )
                        break
                    }
                }

                // If no script matched, json is still empty and this constructor throws, which the
                // generic catch turns into an empty list.
                val jsonObject = JSONObject(json)
                extractVideoRenderers(jsonObject)

            } catch (e: IOException) {
                e.printStackTrace()
                emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
}
