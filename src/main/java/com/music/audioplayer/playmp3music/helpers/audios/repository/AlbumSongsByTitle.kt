/*
 * Comparator that orders songs by title through the supplied Collator, so the result follows its
 * locale rules rather than raw character codes.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class AlbumSongsByTitle(
    private val collator: Collator
) : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(a.title, b.title)
    }
}
