/*
 * Launches a fresh MainActivity with each of three outside intents and waits until the playback
 * queue holds exactly the expected titles, in order. All three launches share the MediaStore
 * seeded by setUp, and each one waits on the queue read through AppCallbacks.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Another app hands MainActivity a search, an audio URI or an album: the matching songs are queued to play. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryOpenFromAppsTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    private fun open(intent: Intent, expected: List<String>, name: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        LibraryStart.idle(2000)
        waitFor(name) { AppCallbacks.getQueue().map { it.title }.takeIf { it == expected } }
        save(main, name)
    }

    @Test
    fun searchUriAndAlbumIntentsQueueTheirSongs() {
        // The artist is given in lower case, while the seeded artist is Ben Stone; only Northern
        // Road has that artist.
        open(Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(MediaStore.EXTRA_MEDIA_ARTIST, "ben stone"),
            listOf("Northern Road"), "open-search")
        // The fake provider answers a URI ending in a number by that _id, so this one resolves to
        // song 2, Evening Tide.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/audio/media/2")),
            listOf("Evening Tide"), "open-uri")
        // Album 11 is Sunrise, whose two songs are expected in this order.
        open(Intent(Intent.ACTION_VIEW).setType("vnd.android.cursor.dir/albums").putExtra("albumId", 11L),
            listOf("Morning Light", "Evening Tide"), "open-album")
    }
}
