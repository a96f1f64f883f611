/*
 * Comparator that orders songs by album artist through the supplied Collator, so songs sharing an
 * album artist compare as equal.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class SongsByAlbumArtist(
    private val collator: Collator
) : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(
            a.albumArtist,
            b.albumArtist
        )
    }
}
