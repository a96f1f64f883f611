/*
 * Adds the player's current video to an existing playlist. It logs the title and id, inserts the
 * video row under playlistId, links the two through a cross-reference, and then closes the
 * create-playlist dialog on the main thread.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import android.util.Log
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.playlists.model.PlaylistVideoCrossRef

class CreatePlaylistForVideo(private val player:FragmentYtPlayer,private val playlistId: Long) {
    suspend fun run() {

            Log.d(player.logTag, "Title: ${player.title}")
            Log.d(player.logTag, "videoID: : ${player.videoId}")

            val song= VideoEntity(title= player.title, description = player.channel, videoId = player.videoId, thumbnailUrl = player.thumbnail, playlistId = playlistId)
            // The id returned here is the songId paired with playlistId below, so this insert must
            // come first.
            val songId = player.getPlaylistViewModel().repository.dao.insertVideo(song)
            player.getPlaylistViewModel().insertCrossRef(PlaylistVideoCrossRef(playlistId, songId))

        withContext(Dispatchers.Main) {
            ShowCreatePlaylistDialogDone(player).run()
        }

    }
}
