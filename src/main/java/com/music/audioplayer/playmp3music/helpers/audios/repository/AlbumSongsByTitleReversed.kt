/*
 * Comparator that orders songs by title, descending, through the supplied Collator.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class AlbumSongsByTitleReversed(
    private val collator: Collator
) : (Song, Song) -> Int {
    /**
     * Passing b before a flips the sign, so Zebra sorts before Apple.
     */
    override fun invoke(a: Song, b: Song): Int {
        // reverse compare order here
        return collator.compare(b.title, a.title)
    }
}
