/*
 * Drives RoomPlaylistRepository through one playlist, from creation to deletion, against a Room
 * Database opened on playlist.db. Each step is checked through the repository's own reads, so the
 * order of calls matters. Songs are added only after the playlist exists, and the final checks run
 * after deletePlaylist.
 */
package com.music.audioplayer.playmp3music.helpers.audios.repository

import android.app.Application
import androidx.room.Room
import com.music.audioplayer.playmp3music.db.audios.db.database.Database
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A playlist's whole life in playlist.db, through the recovered Database_Impl as Koin's roomModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPlaylistRepositoryTest {

    /**
     * allowMainThreadQueries lets DAO calls run on the test thread, which Robolectric treats as
     * the main thread. A new database is built for each test instance and closed in close().
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java, "playlist.db")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
    private val repository = RoomPlaylistRepository(db.playlistDao(), db.playlistSongDao())

    /**
     * Only the id, the title and the path built from the title vary between songs; every other
     * positional value is the same.
     */
    private fun song(id: Long, title: String) =
        SongEntity(1, id, 7, 9, 180_000, 100, 0, 2020, title, null, "/music/$title.mp3", "Album", "Artist", null, null)

    @After
    fun close() = db.close()

    @Test
    fun playlistIsCreatedRenamedFilledTrimmedAndDeleted() = runBlocking {
        val id = repository.createPlaylist("Road")
        repository.renamePlaylist(id, "Road trip")
        assertEquals(listOf("Road trip"), repository.playlists().map { it.playlistName })

        // addSongs returns how many songs it actually added, 2 here.
        assertEquals(2, repository.addSongs(id, listOf(song(1, "one"), song(2, "two"))))
        // A song already in the playlist is not added twice.
        assertEquals(1, repository.addSongs(id, listOf(song(2, "two"), song(3, "three"))))
        // Songs come back in the order they were added across both calls.
        assertEquals(listOf("one", "two", "three"), repository.songs(id).map { it.title })

        // Removing song id 2 leaves ids 1 and 3 in their original order.
        repository.removeSong(id, 2)
        assertEquals(listOf(1L, 3L), repository.songs(id).map { it.id })

        // Deleting the playlist also clears its song rows, so songs(id) comes back empty.
        repository.deletePlaylist(id)
        assertNull(repository.playlistByName("Road trip"))
        assertEquals(emptyList<SongEntity>(), repository.songs(id))
    }
}
