/*
 * Comparator that orders artists by name, descending: swapping the Collator's arguments puts Zebra
 * before Apple.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import java.text.Collator

private class ArtistsByNameReversed(
    private val collator: Collator
) : (Artist, Artist) -> Int {
    override fun invoke(a: Artist, b: Artist): Int {
        return collator.compare(b.name, a.name)
    }
}
