/*
 * Comparator that orders songs by album name through the supplied Collator, so songs from the same
 * album compare as equal.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class SongsByAlbum(
    private val collator: Collator
) : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(
            a.albumName,
            b.albumName
        )
    }
}
