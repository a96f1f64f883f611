package datasource

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.helpers.audios.models.Song

/** Keeps songs stored in Room playlists in step with the MediaStore library. */
interface AudioSync {

    /** The row stored for a song in a playlist. */
    fun toSongEntity(song: Song): SongEntity

    /** The library songs for stored rows, in the rows' order; rows whose song is gone are dropped. */
    fun toSongs(entities: List<SongEntity>): List<Song>

    /** The ids among songIds that are still in the library. */
    fun existingIds(songIds: Collection<Long>): Set<Long>
}
