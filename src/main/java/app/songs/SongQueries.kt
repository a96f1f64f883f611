@file:JvmName("SongQueries")

package app.songs

import android.database.Cursor
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** Songs of the MediaStore selection, sorted by the saved order and with the music filters (the repository's defaults). */
fun MediaStoreSongRepository.makeSongCursor(selection: String?, selectionArgs: Array<String>?): Cursor? =
    MediaStoreSongRepository.makeSongCursor(this, selection, selectionArgs, null, 12)

/** The songs of [cursor]; closes it. */
@Suppress("UNCHECKED_CAST")
fun MediaStoreSongRepository.getSongs(cursor: Cursor?): List<Song> =
    MediaStoreSongRepository.getSongs(cursor) as List<Song>

/** The song with MediaStore id [id], as a list (empty when it is not in the store or filtered out). */
fun MediaStoreSongRepository.songById(id: String): List<Song> =
    getSongs(makeSongCursor("_id=?", arrayOf(id)))
