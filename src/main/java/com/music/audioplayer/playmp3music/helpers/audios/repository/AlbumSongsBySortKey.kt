/*
 * Comparator that orders songs by ascending sortKey using its natural compareTo, negative when a
 * sorts first.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

private class AlbumSongsBySortKey : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return a.sortKey.compareTo(b.sortKey)
    }
}
