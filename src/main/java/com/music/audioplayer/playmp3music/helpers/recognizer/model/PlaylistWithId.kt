/*
 * Pairs a playlist's name with its numeric id, carrying no videos.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.model

data class PlaylistWithId(
    val playlistName: String,
    val playlistId: Long
)
