/*
 * Comparator that orders songs by artist name through the supplied Collator, so songs by the same
 * artist compare as equal.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class SongsByArtist(
    private val collator: Collator
) : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(
            a.artistName,
            b.artistName
        )
    }
}
