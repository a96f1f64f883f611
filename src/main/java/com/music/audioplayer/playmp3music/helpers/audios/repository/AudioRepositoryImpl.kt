/*
 * Builds library views from the flat song list of AudioContentSource. Every query asks the source
 * again and groups, sorts or filters the result in memory, so nothing is cached between calls.
 * Albums and artists are grouped by id and ordered with a locale-aware Collator on their title or
 * name; album songs use trackOrder, and artist songs are ordered by album name first. Single album
 * and artist lookups pass the source a selection with one bound argument instead of grouping
 * everything.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import com.music.audioplayer.playmp3music.helpers.audios.models.Album
import com.music.audioplayer.playmp3music.helpers.audios.models.Artist
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import datasource.AudioRepository
import java.io.File
import java.text.Collator

/** AudioRepository that groups the MediaStore songs of AudioContentSource into albums, artists and folders. */
class AudioRepositoryImpl(private val source: AudioContentSource) : AudioRepository {

    /**
     * Track number first, then title as tie-break; e.g. tracks (2, "B"), (1, "Z"), (2, "A") come
     * out as (1, "Z"), (2, "A"), (2, "B").
     */
    private val trackOrder = compareBy<Song> { it.trackNumber }.thenBy { it.title }

    override fun songs(): List<Song> = source.songs()

    override fun albums(): List<Album> {
        val collator = Collator.getInstance()
        // A null album title compares as an empty string, so untitled albums sort before titled
        // ones.
        return source.songs()
            .groupBy { it.albumId }
            .map { (id, songs) -> Album(id, songs.sortedWith(trackOrder)) }
            .sortedWith { a, b -> collator.compare(a.title ?: "", b.title ?: "") }
    }

    /**
     * Only songs with this album_id are read; an id with no songs still yields an Album, with an
     * empty list.
     */
    override fun album(albumId: Long): Album =
        Album(albumId, source.songs("album_id = ?", arrayOf(albumId.toString())).sortedWith(trackOrder))

    override fun artists(): List<Artist> {
        val collator = Collator.getInstance()
        return source.songs()
            .groupBy { it.artistId }
            .map { (id, songs) -> Artist(id, artistOrder(songs)) }
            .sortedWith { a, b -> collator.compare(a.artistName ?: "", b.artistName ?: "") }
    }

    override fun artist(artistId: Long): Artist =
        Artist(artistId, artistOrder(source.songs("artist_id = ?", arrayOf(artistId.toString()))))

    override fun artistByName(name: String): Artist? {
        val songs = source.songs("artist = ?", arrayOf(name))
        // No song with that exact artist value gives null; otherwise the artist id is taken from
        // the first matching row, and every matched song is kept.
        if (songs.isEmpty()) return null
        return Artist(songs[0].artistId, artistOrder(songs))
    }

    /**
     * Songs are grouped by the parent directory of their data path, with the empty string as the
     * key for a path that has no parent; keys sort ignoring case, e.g. "/music" before
     * "/Podcasts".
     */
    override fun folders(): Map<String, List<Song>> =
        source.songs()
            .groupBy { File(it.data).parent ?: "" }
            .toSortedMap(String.CASE_INSENSITIVE_ORDER)

    /** An artist's songs: by album title, then track number. */
    private fun artistOrder(songs: List<Song>): List<Song> {
        val collator = Collator.getInstance()
        return songs.sortedWith { a, b ->
            val byAlbum = collator.compare(a.albumName ?: "", b.albumName ?: "")
            if (byAlbum != 0) byAlbum else trackOrder.compare(a, b)
        }
    }
}
