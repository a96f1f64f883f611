/*
 * Creates a playlist with the given name and saves the player's current video into it. It inserts
 * the playlist row, uses the returned id as the video's playlistId, inserts the video, links both
 * ids in a cross-reference, and then reports on the main thread.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player

import android.content.Context
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.playlists.model.PlaylistEntity2
import app.playlists.model.PlaylistVideoCrossRef

class CreateNewPlaylistWithVideo(private val playlistName: String,private val player:FragmentYtPlayer,
                                 private val context: Context
) {

    suspend fun run() {
        val playlist = PlaylistEntity2(name = playlistName)
        val playlistId =  player.getPlaylistViewModel().repository.dao.insertPlayList(playlist)

        val song= VideoEntity(title= player.title, description = player.channel, videoId = player.videoId, thumbnailUrl = player.thumbnail, playlistId = playlistId)

        val songId = player.getPlaylistViewModel().repository.dao.insertVideo(song)
        player.getPlaylistViewModel().insertCrossRef(PlaylistVideoCrossRef(playlistId, songId))
        // The toast and dialog dismissal touch the UI, so they run on Main. The inserts above run
        // on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            CreateNewPlaylistDone(player,context).run()
        }
    }
}
