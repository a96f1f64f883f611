/*
 * Comparator that orders songs by their data string through the supplied Collator, which uses its
 * locale rules, not plain character order.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class SongsByData(
    private val collator: Collator
) : (Song, Song) -> Int {

    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(
            a.data,
            b.data
        )
    }
}
