/*
 * Prunes stored playlist rows against the library. One method deletes a single song id from every
 * playlist. The other asks AudioSync which stored ids still exist and deletes the rest. Both walk
 * the playlists one at a time through PlaylistStore.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import datasource.AudioContentProvider
import datasource.AudioRepository
import datasource.AudioSync
import datasource.PlaylistStore

/** Keeps the Room playlists clean after files leave the library: drops songs that MediaStore no longer has. */
class AudioScanRepository(
    @Suppress("UNUSED_PARAMETER") provider: AudioContentProvider,
    @Suppress("UNUSED_PARAMETER") repository: AudioRepository,
    private val sync: AudioSync,
    private val playlistStore: PlaylistStore
) {

    /** Removes the song from every playlist. */
    suspend fun removeSongEverywhere(songId: Long) {
        // removeSong is called for every playlist, whether or not the song is in it.
        for (playlist in playlistStore.playlists()) {
            playlistStore.removeSong(playlist.id, songId)
        }
    }

    /** Removes from every playlist the songs missing from the library; returns how many rows went. */
    suspend fun removeMissingSongs(): Int {
        var removed = 0
        for (playlist in playlistStore.playlists()) {
            val stored = playlistStore.songs(playlist.id)
            // existingIds is asked once per playlist with all its stored ids; e.g. stored 4, 7, 9
            // with existing {4, 9} deletes 7 and adds 1 to the count.
            val existing = sync.existingIds(stored.map { it.id })
            for (song in stored) {
                if (song.id !in existing) {
                    playlistStore.removeSong(playlist.id, song.id)
                    removed++
                }
            }
        }
        return removed
    }
}
