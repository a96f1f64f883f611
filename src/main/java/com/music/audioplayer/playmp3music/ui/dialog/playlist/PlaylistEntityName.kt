package com.music.audioplayer.playmp3music.ui.dialog.playlist

import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity

/** The playlist's name (its "name" column), as the playlist pickers read it. */
val PlaylistEntity.name: String
    get() = playlistName
