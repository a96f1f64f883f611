/*
 * Bridges library Song objects and stored SongEntity rows. toSongEntity copies a song into a row,
 * toSongs maps rows back to current library songs by id, and existingIds asks the source which ids
 * are still present, in chunks.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioSync
import java.io.File

/** AudioSync that checks stored playlist songs against MediaStore (by id) and refreshes them from the library. */
class AudioSyncRepository(
    private val source: AudioContentSource,
    private val repository: AudioRepositoryImpl
) : AudioSync {

    /**
     * Missing values become defaults: null text becomes an empty string, and an absent or
     * non-numeric year becomes 0. The size is read from the file on disk, and File.length() gives
     * 0 for a file that is not there.
     */
    override fun toSongEntity(song: Song): SongEntity = SongEntity(
        song.trackNumber, song.id, song.albumId, song.artistId, song.duration, song.dateModified,
        File(song.data).length(), song.year?.toLongOrNull() ?: 0L, song.title ?: "", null, song.data ?: "",
        song.albumName ?: "", song.artistName ?: "", null, null
    )

    override fun toSongs(entities: List<SongEntity>): List<Song> {
        // Empty input returns at once without loading the whole library.
        if (entities.isEmpty()) return emptyList()
        // Loads the full song list once per call. Rows whose id is no longer in it are dropped,
        // and the result keeps the order of entities.
        val byId = repository.songs().associateBy { it.id }
        return entities.mapNotNull { byId[it.id] }
    }

    override fun existingIds(songIds: Collection<Long>): Set<Long> {
        if (songIds.isEmpty()) return emptySet()
        val found = HashSet<Long>()
        // SQLite allows 999 host parameters, so the ids go in chunks.
        songIds.distinct().chunked(500).forEach { chunk ->
            val selection = "_id IN (" + chunk.joinToString(",") { "?" } + ")"
            // e.g. 1200 distinct ids run three queries with 500, 500 and 200 placeholders; found
            // collects the ids of the rows returned.
            source.songs(selection, chunk.map { it.toString() }.toTypedArray()).forEach { found.add(it.id) }
        }
        return found
    }
}
