/*
 * Holds a playlist's display fields and its videos; totalVideos is a separate value, not derived
 * from videosList.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.model

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity

data class Playlist(
    val name: String,
    val thumbnailUrl: String,
    val totalVideos: Int,
    val playlistId: Long,
    val videosList: List<VideoEntity>
)
