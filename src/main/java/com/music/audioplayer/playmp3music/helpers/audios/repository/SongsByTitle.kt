/*
 * Comparator that orders songs by title, ascending, through the supplied Collator and its locale
 * rules.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.text.Collator

private class SongsByTitle(
    private val collator: Collator
) : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return collator.compare(a.title, b.title)
    }
}
