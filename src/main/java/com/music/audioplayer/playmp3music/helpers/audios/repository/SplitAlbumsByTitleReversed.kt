/*
 * Comparator that orders albums by title, descending, through the supplied Collator.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import java.text.Collator

private class SplitAlbumsByTitleReversed(
    private val collator: Collator
) : (Album, Album) -> Int {
    /**
     * Swapping the arguments inverts the sign, so Zebra sorts before Apple.
     */
    override fun invoke(a: Album, b: Album): Int {
        // reverse compare order here
        return collator.compare(b.title, a.title)
    }
}
