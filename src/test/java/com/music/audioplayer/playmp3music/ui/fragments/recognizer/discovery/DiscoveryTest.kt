/*
 * Tests the discovery screen against a local StandInServer: suggestions, typed and voice searches,
 * the credit limit and the search history. StandInScreensTest holds the per-test start. It points
 * ServerAddress.base at the server, marks the network connected, loads two songs into a MediaStore
 * provider and builds MainActivity; tearDown then clears the address and stops the server.
 * DiscoveryTest navigates straight to the discovery destination and reads results through the
 * fragment's own lists. The companion object holds the looper, polling and screenshot helpers that
 * the base class also calls.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import app.songs.MediaStoreSongRepositoryTest
import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * Discovery against the stand-in server: MainActivity, the discovery screen, typing, suggestions, search.
 * Each screen is saved as target/discovery-screens/<name>.png.
 */
/**
 * The discovery tests' start: the stand-in server on a free port as the app's servers, the network connected, songs on
 * the device and MainActivity on its home screen.
 */
abstract class StandInScreensTest {
    /**
     * Set in setUp for every test and stopped in tearDown.
     */
    protected lateinit var server: StandInServer
    /**
     * Set in setUp; open and current read it, so neither may run before setUp.
     */
    protected lateinit var main: MainActivity

    @Before
    fun setUp() {
        MainScreenSteps.bindService()
        // Each test gets its own server; ServerAddress.base below sends the app's requests to it.
        server = StandInServer.start(0)
        ServerAddress.base = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // Network and songs are in place before MainActivity is built, so its start sees both.
        DiscoveryTest.online(app)
        DiscoveryTest.songsOnDevice(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        DiscoveryTest.idle(1000)
    }

    @After
    fun tearDown() {
        // Clears the address before stopping, so nothing after this test is sent to a stopped
        // server.
        ServerAddress.base = null
        server.stop()
    }

    /** The screen the main navigation host shows. */
    protected fun current(): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoveryTest : StandInScreensTest() {
    @Test
    fun typedQueryShowsSuggestionsThenUpToThreeResultsAndUsesOneCredit() {
        // Navigates straight to the discovery destination rather than tapping through the screens.
        val discovery = open<FragmentDiscovery>(R.id.id_7f0a020d)
        val binding = discovery.binding!!
        binding.searchBar.setText("piano")
        // Suggestions arrive from the server after the text changes, so this polls for them.
        waitUntil { discovery.suggestions.isNotEmpty() }
        assertEquals(listOf("Piano Love Song Instrumental", "Ocean Waves Piano Relaxing Music"), discovery.suggestions)
        assertEquals("Piano Love Song Instrumental", rowText(binding.suggestionList, 0))
        save(main, "discovery-suggestions")

        // Baseline for the counter: each search that is run adds 1 to it.
        val credits = AppPreferences.getCreditCounter()
        binding.searchBar.setText("music")
        binding.tvSearch.performClick()
        waitUntil { discovery.results.isNotEmpty() }
        assertEquals(listOf("Ocean Waves Piano Relaxing Music", "Rainy Day Jazz Cafe Music", "Workout Hip Hop Music"),
            discovery.results.map { it.songTitle })
        assertEquals("Calm Keys", discovery.results[0].channelName)
        assertTrue(discovery.results[0].thumbnailUrl!!.endsWith("/thumbnails/aLx9Qe2Zt0A.jpg"))
        assertEquals("Ocean Waves Piano Relaxing Music", rowText(binding.resultList, 0))
        // One search adds exactly 1 to the counter.
        assertEquals(credits + 1, AppPreferences.getCreditCounter())
        // The history entry is written separately from the results, so it is waited for on its
        // own.
        waitUntil { discovery.history.lastOrNull() == "music" }
        save(main, "discovery-results")

        // The query that matches nothing: an empty result list, and still one credit used.
        idle(1000)
        binding.searchBar.setText("zzz nothing")
        binding.tvSearch.performClick()
        waitUntil { discovery.history.lastOrNull() == "zzz nothing" }
        assertEquals(0, discovery.results.size)
        // A search with no results still adds 1, for a total of credits + 2.
        assertEquals(credits + 2, AppPreferences.getCreditCounter())

        // Clearing the text shows the search history, newest first.
        binding.searchBar.setText("")
        idle(500)
        assertEquals(android.view.View.VISIBLE, binding.historyCardView.visibility)
        // Takes the row drawn highest on screen; that row holds the newest query.
        val top = binding.historyLayout.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.minBy { it.top } }
        assertEquals("zzz nothing", (top as TextView).text.toString())
        save(main, "discovery-history")
    }

    @Test
    fun voiceResultRunsTheSameSearch() {
        val discovery = open<FragmentDiscovery>(R.id.id_7f0a020d)
        // The voice button starts speech recognition for a result, which is read back from the
        // for-result queue.
        discovery.binding!!.voiceSearch.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("night drive", "knight"))
        // Delivers two candidates; the search uses the first, "night drive", which also fills the
        // search bar.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, spoken)
        waitUntil { discovery.results.isNotEmpty() }
        assertEquals("night drive", discovery.binding!!.searchBar.text.toString())
        assertEquals(listOf("Summer Night Drive Synthwave Mix", "Night Drive Lofi Mix"), discovery.results.map { it.songTitle })
    }

    @Test
    fun searchesStopWhenCreditsRunOutUnlessPremiumAdvance() {
        // Setting the counter to the total leaves no searches.
        AppPreferences.setCreditCounter(AppPreferences.getTotalCreditCounter())
        val discovery = open<FragmentDiscovery>(R.id.id_7f0a020d)
        val binding = discovery.binding!!
        binding.searchBar.setText("lofi")
        binding.tvSearch.performClick()
        // Nothing should load, so the test just moves the looper instead of polling.
        idle(2000)
        assertEquals(0, discovery.results.size)
        assertTrue(discovery.subscriptionDialog!!.isShowing)
        // The search button stays enabled after the refused search, so it can be tapped again
        // below.
        assertTrue(binding.tvSearch.isEnabled)

        discovery.subscriptionDialog!!.dismiss()
        // With premium advance the same search runs, and the counter stays at the total, so the
        // search uses no credit.
        AppPreferences.setPremiumAdvance(true)
        binding.tvSearch.performClick()
        waitUntil { discovery.results.size == 2 }
        assertEquals(AppPreferences.getTotalCreditCounter(), AppPreferences.getCreditCounter())
    }

    @Test
    fun emptyQueryOnlyAsksForText() {
        val discovery = open<FragmentDiscovery>(R.id.id_7f0a020d)
        val credits = AppPreferences.getCreditCounter()
        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // Counts the history rows before the tap, so the check after it shows that no row was
        // added.
        val saved = db.openHelper.readableDatabase.query("SELECT * FROM search_history_table").use { it.count }
        discovery.binding!!.tvSearch.performClick()
        idle(1000)
        assertEquals(credits, AppPreferences.getCreditCounter())
        assertEquals(discovery.getString(R.string.please_enter_search), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        db.openHelper.readableDatabase.query("SELECT * FROM search_history_table").use { assertEquals(saved, it.count) }
    }

    /**
     * An unchecked cast: if the destination shows another screen, the caller fails with a
     * ClassCastException.
     */
    private fun <T : Fragment> open(destination: Int): T {
        main.navController.navigate(destination)
        idle(1000)
        @Suppress("UNCHECKED_CAST")
        return current() as T
    }

    companion object {
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** Runs the main looper, letting background requests finish, until [done] holds. */
        fun waitUntil(done: () -> Boolean) {
            repeat(150) {
                if (done()) { idle(200); return }
                Thread.sleep(20)
                idle(100)
            }
            throw AssertionError("condition never met")
        }

        /** The device's music: a MediaStore holding two songs whose files exist, as the start reads it. */
        fun songsOnDevice(context: Context) {
            // Registers the provider under MediaStore.AUTHORITY, so the app's MediaStore queries
            // reach it.
            val store = Robolectric.setupContentProvider(MediaStoreSongRepositoryTest.FakeMediaStore::class.java, MediaStore.AUTHORITY)
            listOf("Morning Walk", "Evening Rain").forEachIndexed { i, title ->
                val file = File(context.filesDir, "$title.mp3").apply { writeBytes(ByteArray(64)) }
                store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    // Ids come from the index, so they are 1 and 2, and both songs share album id
                    // 1 and artist id 1.
                    put("_id", i + 1L); put("title", title); put("duration", 180_000); put("_data", file.path)
                    put("album_id", 1); put("album", "Walks"); put("artist_id", 1); put("artist", "Trail"); put("is_music", 1)
                })
            }
        }

        /** Robolectric's network has no INTERNET capability by default; a device online has it. */
        fun online(context: Context) = MainScreenSteps.goOnline()

        /** The first text shown in row [position] of [list]. */
        fun rowText(list: RecyclerView, position: Int): String {
            // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
            // null and the !! fails.
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            return if (row is TextView) row.text.toString() else firstText(row)!!
        }

        private fun firstText(view: android.view.View): String? {
            // Searches depth first and returns the first TextView with text, skipping empty ones.
            if (view is TextView && view.text.isNotEmpty()) return view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
            return null
        }

        fun save(activity: Activity, name: String) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val dir = File("target/discovery-screens").apply { mkdirs() }
            // The file name has no counter, so a second save under the same name overwrites the
            // first.
            FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
