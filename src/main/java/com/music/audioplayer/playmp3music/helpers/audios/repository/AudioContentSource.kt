/*
 * Implements AudioContentProvider by passing every query to one MediaStoreSongRepository and
 * casting the results to List<Song>. The repository is built on the application context when one
 * exists, so this object holds no reference to an activity.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import android.content.Context
import app.songs.MediaStoreSongRepository
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioContentProvider

/** AudioContentProvider over MediaStoreSongRepository: music-only queries with the saved filters and sort order. */
class AudioContentSource(context: Context) : AudioContentProvider {

    /**
     * Falls back to the given context when applicationContext is null.
     */
    private val songRepository = MediaStoreSongRepository(context.applicationContext ?: context)

    @Suppress("UNCHECKED_CAST")
    override fun songs(): List<Song> = songRepository.sortedSongs as List<Song>

    /**
     * Builds a cursor on this repository from the caller's selection and arguments, then getSongs
     * reads that cursor into a list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun songs(selection: String, selectionArgs: Array<String>): List<Song> =
        MediaStoreSongRepository.getSongs(
            MediaStoreSongRepository.makeSongCursor(songRepository, selection, selectionArgs, null, 12)
        ) as List<Song>

    @Suppress("UNCHECKED_CAST")
    override fun searchSongs(query: String): List<Song> = songRepository.searchSongs(query) as List<Song>
}
