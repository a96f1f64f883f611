/*
 * Sends outgoing URLs to base when it is set, keeping everything from the first '/' after the
 * host.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

/**
 * The one setting for the servers the app calls (YouTube Data API, Google suggest, Dailymotion, the recognition host).
 * Left null, every request goes to the address the code names; set to a base such as "http://127.0.0.1:8080", each
 * request keeps its path and query and goes to that base instead (the stand-in server of stubs/standin on this machine).
 */
object ServerAddress {
    @JvmStatic
    var base: String? = null

    /** [url] as the code names it, or the same path and query on [base] when that is set. */
    @JvmStatic
    fun of(url: String): String {
        val target = base ?: return url
        val path = url.indexOf('/', url.indexOf("://") + 3)
        return target.trimEnd('/') + if (path < 0) "/" else url.substring(path)
    }
}
