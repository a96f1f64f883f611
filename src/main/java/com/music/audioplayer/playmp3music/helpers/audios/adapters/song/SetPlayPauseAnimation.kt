/*
 * Redraws only the adapter row whose song has the given id, switching to the main thread for the
 * notify call.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.song

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setPlayPauseAnimation(adapter: SongAdapter, songId: Long) {
    val song = adapter.songs
    var index = -1

    for (i in song.indices) {
        if (song[i].id == songId) {
            index = i
            break
        }
    }

    withContext(Dispatchers.Main) {
        // Double-check the state inside the coroutine
        val foundIndex = index
        val songList = adapter.songs

        // The index was found before the thread switch, so it is checked again against the current
        // list size; -1 means no song matched.
        if (foundIndex != -1 && songList.isNotEmpty() && foundIndex < songList.size) {
            adapter.notifyItemChanged(foundIndex)
        }
    }
}
