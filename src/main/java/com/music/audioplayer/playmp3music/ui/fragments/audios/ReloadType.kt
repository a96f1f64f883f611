/*
 * Names the five library lists that a reload can target.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios

/** Which library list a reload refreshes. */
enum class ReloadType {
    Songs,
    Albums,
    Artists,
    Playlists,
    Folders
}
