/*
 * Comparator that orders songs by ascending id, with the sign taken from compareTo on the two ids.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

private class AlbumSongsById : (Song, Song) -> Int {
    override fun invoke(a: Song, b: Song): Int {
        return a.id.compareTo(b.id)
    }
}
