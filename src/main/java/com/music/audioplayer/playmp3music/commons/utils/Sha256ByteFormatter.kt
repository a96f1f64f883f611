/*
 * Renders a number's low byte as two lowercase hex digits, e.g. 255 gives ff.
 */
package com.music.audioplayer.playmp3music.commons.utils

internal object Sha256ByteFormatter : (Any?) -> String {
    override fun invoke(byte: Any?): String {
        // A null or non-number argument makes the cast throw.
        return "%02x".format((byte as Number).toByte())
    }
}
