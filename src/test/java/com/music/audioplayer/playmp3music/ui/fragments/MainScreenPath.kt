/*
 * Sets up the library the main-screen tests play from and starts playback on it. threeSongs must
 * run first, from @Before. It registers FakeMediaStore for the media authority, writes one file
 * per song and inserts its row, then makes every MediaPlayer data source report 180 s. playAll
 * then reads the songs back through MediaStoreSongRepository and hands them to AppCallbacks as a
 * queue starting at index 0.
 */
package com.music.audioplayer.playmp3music.ui.fragments

import android.content.ContentValues
import android.net.Uri
import app.playback.AppCallbacks
import app.songs.MediaStoreSongRepository
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The test input of the equalizer, sleep timer and driving mode tests: a MediaStore with three songs whose WAV files exist. */
object MainScreenPath {

    fun threeSongs() {
        val app = RuntimeEnvironment.getApplication()
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        listOf("Morning", "Noon", "Night").forEachIndexed { i, title ->
            val wav = File(app.filesDir, "$title.wav")
            // 44 + 8000 zero bytes, so each _data path names a file that exists.
            wav.writeBytes(ByteArray(44 + 8000))
            store.insert(Uri.EMPTY, ContentValues().apply {
                put("_id", i + 1L); put("title", title); put("track", i + 1); put("duration", 180_000)
                // date_modified is 100, 99 and 98 in insert order, and all three songs share album
                // 7 and artist 9.
                put("_data", wav.absolutePath); put("date_modified", 100 - i); put("album_id", 7); put("album", "Day")
                put("artist_id", 9); put("artist", "Band"); put("is_music", 1)
            })
        }
        // The audio device: each song plays for three minutes.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(180_000, 0) }
    }

    /** The queue of the three songs, playing from the first, as the library's play button opens it. */
    @Suppress("UNCHECKED_CAST")
    fun playAll() = AppCallbacks.openQueue(0, MediaStoreSongRepository(RuntimeEnvironment.getApplication()).getSortedSongs() as List<Song>, true)
}
