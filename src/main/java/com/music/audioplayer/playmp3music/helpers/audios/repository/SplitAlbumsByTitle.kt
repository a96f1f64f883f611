/*
 * Comparator that orders albums by title, ascending, through the supplied Collator, following its
 * locale rules.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import java.text.Collator

private class SplitAlbumsByTitle(
    private val collator: Collator
) : (Album, Album) -> Int {
    override fun invoke(a: Album, b: Album): Int {
        return collator.compare(a.title, b.title)
    }
}
