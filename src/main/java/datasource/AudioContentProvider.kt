package datasource

import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** Reads songs from MediaStore (music only, with the user's whitelist and minimum-duration filters). */
interface AudioContentProvider {

    /** Every song, in the sort order saved under "song_sort_order". */
    fun songs(): List<Song>

    /** Songs matching a MediaStore selection ("album_id = ?" and so on), in the saved sort order. */
    fun songs(selection: String, selectionArgs: Array<String>): List<Song>

    /** Songs whose title contains the query. */
    fun searchSongs(query: String): List<Song>
}
