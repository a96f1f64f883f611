/*
 * Maps each song in the adapter, in order, through f_2.H with the local playlist's id, then
 * inserts the whole list through the adapter's view model in one call.
 */
package com.music.audioplayer.playmp3music.helpers.audios.adapters.song

import com.bumptech.glide.f_2
import com.music.audioplayer.playmp3music.db.audios.db.entities.PlaylistEntity

internal suspend fun saveSongs(
    adapter: OrderAblePlaylistSongAdapter,
    localPlaylist: PlaylistEntity
) {
    val list = adapter.viewModel.value
    val songs = adapter.songs

    val audios = songs.map { song -> f_2.H(song, localPlaylist.id) }

    list.insertSongs(audios)
}
