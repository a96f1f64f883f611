/*
 * Deletes one song from a playlist when the playlist id is non-null. The view model drops the
 * entry and the cached video, and the fragment's videos list loses position index.
 * UpdateVideosEmptyState then refreshes the list on the main thread 10 ms later.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import android.os.Handler
import android.os.Looper
import android.util.Log

class DeleteVideoTask(
    private val playlistId: Long?,
    private val songs: FragmentPlaylistSongs,
    private val songId: Long,
    private val index: Int
) {

    suspend fun run() {
        playlistId?.let {
            Log.d(songs.tag, "Playlist Id: $it")
            Log.d(songs.tag, "Video Id: $songId")

            songs.viewModel.deletePlaylistSong(it, songId)
            // index must be a valid position in songs.videos, or removeAt throws.
            songs.videos.removeAt(index)
            songs.viewModel.deleteVideoFromCache(songId)

            Handler(Looper.getMainLooper()).postDelayed(
                UpdateVideosEmptyState(songs),
                10
            )
        }
    }
}
