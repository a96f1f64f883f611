/*
 * Pairs a PlaylistEntity2 with a list of VideoEntity values so both travel as one immutable value.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.model

import app.playlists.model.PlaylistEntity2

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity

data class PlaylistWithVideos(
    val playlist: PlaylistEntity2,
    val videos: List<VideoEntity>
)
