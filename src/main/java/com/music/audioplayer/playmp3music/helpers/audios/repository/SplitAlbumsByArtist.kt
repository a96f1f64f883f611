/*
 * Comparator that orders albums by artist name through the supplied Collator, so albums by the
 * same artist compare as equal.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import java.text.Collator

private class SplitAlbumsByArtist(
    private val collator: Collator
) : (Album, Album) -> Int {
    override fun invoke(a: Album, b: Album): Int {
        return collator.compare(a.artistName, b.artistName)
    }
}
