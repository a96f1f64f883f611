/*
 * Immutable holder for a video's id, thumbnail, title and channel name.
 */
package com.music.audioplayer.playmp3music.helpers.recognizer.utils

data class VideoRenderer(
    val videoId: String,
    val thumbnail: String,
    val title: String,
    val channelName: String
)
