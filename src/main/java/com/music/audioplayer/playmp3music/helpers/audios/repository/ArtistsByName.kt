/*
 * Comparator that orders artists by name through the supplied Collator, so the order follows that
 * collator's locale rules.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import java.text.Collator

private class ArtistsByName(
    private val collator: Collator
) : (Artist, Artist) -> Int {
    override fun invoke(a: Artist, b: Artist): Int {
        return collator.compare(a.name, b.name)
    }
}
