/*
 * Runs the app's playlist screens end to end under Robolectric with native drawing. Each test
 * fills a fake MediaStore with five songs backed by real files, stores playlists through the
 * PlaylistStore taken from Koin, and launches MainActivity to the home screen. It then clicks
 * through rows, sheets and dialogs, checking both the text on screen and what the store holds.
 * Because Room and view-model work runs off the main thread, the helpers mix short real sleeps
 * with idling the main looper. Every screen is drawn to a PNG named from name and a running
 * counter, so each test sets name before its first save.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.playlist

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.music.audioplayer.playmp3music.ui.sheets.SongsBottomSheet
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import com.music.audioplayer.playmp3music.ui.sheets.PlaylistBottomSheet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import app.preferences.AppPreferences
import app.songs.MediaStoreSongRepositoryTest.FakeMediaStore
import app.ui.events.ClickUtils
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import datasource.PlaylistStore
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlaybackTest
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Playlists of playlist.db as a person uses them: from the later-launch start to the home screen,
 * then the taps. Input: five MediaStore songs whose files exist and two playlists.
 * Each screen is saved as target/playlist-screens/<test>-<n>-<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter rather than a stored value, so each use asks Koin at the time of the call
     * instead of when the test object is built.
     */
    private val store get() = KoinJavaComponent.get<PlaylistStore>(PlaylistStore::class.java)
    /**
     * The index is the key everywhere: song i gets MediaStore _id i + 1 and matches entity(i). So
     * sheet(3) below means Dune and sheet(4) means Ember.
     */
    private val titles = listOf("Amber", "Birch", "Cedar", "Dune", "Ember")
    /**
     * JUnit builds a new instance for each test method, so numbering restarts at 1 in every test.
     */
    private var shots = 0
    private var name = ""

    @Before
    fun setUp() {
        // Both debounce timestamps are shared across tests. Zeroing them stops the first click
        // here from being compared against a time left over from an earlier test.
        DebouncedClickListener.lastClickTime = 0L
        ClickUtils.debounceTimestamp = 0L
        // A real MusicService is built and its binder is registered, so when the activity binds to
        // that component it receives this binder.
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The fake provider is registered under the "media" authority, which MediaStore URIs use,
        // so the app's queries reach the rows inserted below.
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val dir = File(app.filesDir, "music").apply { mkdirs() }
        titles.forEachIndexed { i, title ->
            val file = File(dir, "$title.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            media.insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                // Durations are 180_000 + i ms. Road's two songs total 180_000 + 180_001 = 360_001
                // ms, which the home row shows as 06:00.
                put("_id", i + 1L); put("title", title); put("track", i + 1); put("duration", 180_000 + i)
                put("_data", file.path); put("date_modified", 100L + i); put("album_id", 7); put("album", "Woods")
                put("artist_id", 9); put("artist", "Grove"); put("is_music", 1)
            })
        }
        // This is set before launch because startToHome takes the later-launch path.
        AppPreferences.markFirstTimeMusicDone()
    }

    /**
     * The fields line up with the MediaStore row inserted for the same index, so playlist songs
     * and library songs describe the same files.
     */
    private fun entity(i: Int) = SongEntity(i + 1, i + 1L, 7, 9, 180_000L + i, 100L + i, 2048, 0, titles[i], null,
        File(app.filesDir, "music/${titles[i]}.mp3").path, "Woods", "Grove", null, null)

    /** Two playlists: Road (Amber, Birch) and Rain (Cedar). */
    private fun twoPlaylists() = runBlocking {
        // Road is created before Rain, and that is the order every list assertion below expects.
        store.addSongs(store.createPlaylist("Road"), listOf(entity(0), entity(1)))
        store.addSongs(store.createPlaylist("Rain"), listOf(entity(2)))
    }

    @Test
    fun homeRowListsPlaylistsAndDetailsPlayAndRemoveASong() {
        name = "details"
        twoPlaylists()
        val main = startToHome()
        val home = current(main) as HomeFragment
        val row = home.binding.secondList
        save(main, "home")
        // Empty TextViews in the row are dropped, leaving name and count/duration pairs in adapter
        // order.
        assertEquals(listOf("Road", "2 Songs  •  06:00", "Rain", "1 Song  •  03:00"), texts(row).filter { it.isNotEmpty() })
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = waitFor(main, PlaylistDetailsFragment::class.java)
        // The songs are read from Room off the main thread.
        repeat(100) { if (texts(details.requireView()).count { it in titles } < 2) { Thread.sleep(20); idle(100) } }
        save(main, "details")
        // Filtering to the playlist name and song titles ignores other labels on the details
        // screen.
        assertEquals(listOf("Road", "Amber", "Birch"), texts(details.requireView()).filter { it == "Road" || it in titles })

        details.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        idle(1000)
        assertEquals("Amber", AppCallbacks.getCurrentSong().title)
        details.requireView().findViewById<View>(R.id.secondary_button)!!.performClick()
        idle(1000)
        // This is compared as a set, so the queue's order does not matter.
        assertEquals(setOf("Amber", "Birch"), AppCallbacks.getQueue().map { it.title }.toSet())

        val list = details.requireView().findViewById<RecyclerView>(R.id.item_list)!!
        // Position 1 is Birch. Its long press opens the remove dialog in the details fragment's
        // own child manager.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        val remove = dialog(details.childFragmentManager, "REMOVE_FROM_PLAYLIST")
        save(remove.dialog!!.window!!.decorView, "remove-dialog")
        (remove.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        save(main, "removed")
        assertEquals(listOf("Amber"), texts(list).filter { it in titles })
        // This checks that the removal reached the store and not only the list on screen.
        assertEquals(listOf("Amber"), runBlocking { store.songs(store.playlistByName("Road")!!.id).map { it.title } })
    }

    @Test
    fun addRowCreatesAPlaylistAndRefusesAnEmptyName() {
        name = "create"
        twoPlaylists()
        val main = startToHome()
        val home = current(main) as HomeFragment
        val row = home.binding.secondList
        // The last adapter item is the add row, after the two playlists.
        row.findViewHolderForAdapterPosition(row.adapter!!.itemCount - 1)!!.itemView.performClick()
        val create = dialog(home.childFragmentManager, "ShowCreatePlaylistDialog")
        val alert = create.dialog as AlertDialog
        // Confirming with an empty name must leave the dialog open and the store unchanged.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(500)
        save(alert.window!!.decorView, "empty-name")
        assertTrue(alert.isShowing)
        assertEquals(listOf("Road", "Rain"), runBlocking { store.playlists().map { it.playlistName } })

        alert.findViewById<EditText>(2131361845)!!.setText("Night")
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        save(main, "created")
        assertEquals(listOf("Road", "Rain", "Night"), runBlocking { store.playlists().map { it.playlistName } })
        // The joined texts are the failure message, so a failed run shows what the row held.
        assertTrue(texts(row).toString(), texts(row).contains("Night"))
    }

    @Test
    fun libraryTabSheetSharesRenamesAndDeletes() {
        name = "sheet"
        twoPlaylists()
        val main = startToHome()
        (main.mainBinding().bottomNavigation as BottomNavigationView).selectedItemId = R.id.main_menu_library
        val dashboard = waitFor(main, DashboardFragment::class.java)
        // Page 1 is the page whose child fragments include exactly one PlaylistsFragment, as the
        // next line requires.
        dashboard.binding.pager.currentItem = 1
        settle()
        val tab = dashboard.childFragmentManager.fragments.filterIsInstance<PlaylistsFragment>().single()
        // The tab's root view is itself the RecyclerView.
        val list = tab.requireView() as RecyclerView
        save(main, "library-playlists")
        assertEquals(listOf("Road", "Rain"), texts(list).filter { it == "Road" || it == "Rain" })

        // Each action starts from a newly opened sheet for row 0, which is Road until it is
        // renamed.
        fun sheet(): PlaylistBottomSheet {
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menuBtn)!!.performClick()
            return dialog(main.supportFragmentManager, "SongsItemBottomSheet") as PlaylistBottomSheet
        }
        sheet().requireView().findViewById<View>(R.id.actionView0)!!.performClick()
        settle()
        assertEquals("Amber", AppCallbacks.getCurrentSong().title)

        val share = sheet()
        save(share.dialog!!.window!!.decorView, "sheet")
        share.requireView().findViewById<View>(R.id.actionView1)!!.performClick()
        // Sharing starts a chooser. The real send intent is nested in its EXTRA_INTENT, carrying
        // one stream per song of Road.
        val chooser = shadowOf(main).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        assertEquals(2, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)
        settle()

        sheet().requireView().findViewById<View>(R.id.actionView2)!!.performClick()
        val rename = dialog(main.supportFragmentManager, "RENAME_PLAYLIST").dialog as AlertDialog
        rename.findViewById<EditText>(2131361845)!!.setText("Road trip")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        save(main, "renamed")
        // No song title starts with R, so this filter keeps only playlist names.
        assertEquals(listOf("Road trip", "Rain"), texts(list).filter { it.startsWith("R") })

        sheet().requireView().findViewById<View>(R.id.actionView3)!!.performClick()
        val delete = dialog(main.supportFragmentManager, "DELETE_PLAYLIST").dialog as AlertDialog
        save(delete.window!!.decorView, "delete-dialog")
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        save(main, "deleted")
        assertEquals(listOf("Rain"), texts(list).filter { it.startsWith("R") })
        assertEquals(listOf("Rain"), runBlocking { store.playlists().map { it.playlistName } })
    }

    @Test
    fun songSheetAddsTheSongToAPlaylistOrANewOne() {
        name = "add"
        twoPlaylists()
        val main = startToHome()
        // The song sheet as the song rows' action button opens it (SongSheetOpener): the song under "song".
        fun sheet(song: Int) {
            // The person closes the last song's sheet first.
            (main.supportFragmentManager.findFragmentByTag("b") as DialogFragment?)?.dismiss()
            idle(300)
            // The song is taken from the home view model's loaded list, matched by title, so the
            // sheet gets the same object the song rows would pass.
            val picked = (current(main) as HomeFragment).libraryViewModel().songsLiveData.value!!.single { it.title == titles[song] }
            SongsBottomSheet().apply { arguments = bundleOf("song" to picked) }.show(main.supportFragmentManager, "b")
            dialog(main.supportFragmentManager, "b").requireView().findViewById<View>(R.id.addToPlaylistButton)!!.performClick()
            settle()
        }
        fun rows(): List<View> {
            val picker = dialog(main.supportFragmentManager, "ADD_PLAYLIST")
            val list = picker.dialog!!.findViewById<RecyclerView>(2131362747)!!
            // Picker rows are read as shown children, not through an adapter.
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        sheet(3)
        val picked = rows()
        save(dialog(main.supportFragmentManager, "ADD_PLAYLIST").dialog!!.window!!.decorView, "picker")
        assertEquals(listOf("Add new playlist", "Road", "Rain"), picked.map { (it as TextView).text.toString() })
        // Index 2 is Rain. Dune is appended after Cedar.
        picked[2].performClick()
        settle()
        assertEquals(listOf("Cedar", "Dune"), runBlocking { store.songs(store.playlistByName("Rain")!!.id).map { it.title } })

        sheet(4)
        // Row 0, "Add new playlist", opens a create dialog tagged "Dialog". The new playlist gets
        // the song once it is named.
        rows()[0].performClick()
        val create = dialog(main.supportFragmentManager, "Dialog").dialog as AlertDialog
        create.findViewById<EditText>(2131361845)!!.setText("Mix")
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("Ember"), runBlocking { store.songs(store.playlistByName("Mix")!!.id).map { it.title } })
        val home = current(main) as HomeFragment
        save(main, "added")
        assertTrue(texts(home.binding.secondList).toString(), texts(home.binding.secondList).contains("Mix"))
    }

    @Test
    @Config(shadows = [PlaybackTest.DeviceMediaPlayer::class])
    fun playedSongsShowInHistoryAndMostPlayed() {
        name = "recorded"
        // Favorites holds Birch only; this is what the favorites shortcut is expected to list.
        runBlocking { store.addSongs(store.createPlaylist("Favorites"), listOf(entity(1))) }
        // The audio device: each song plays for three minutes.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(180_000, 0) }
        val main = startToHome()
        // Another tab and back first: the home screen still follows the plays and playlists.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        for (tab in listOf(R.id.main_menu_library, R.id.homeFragment)) { tabs.selectedItemId = tab; settle() }
        // Songs played from the home screen's recent row: Dune, Ember, Dune again, Cedar.
        for (title in listOf("Dune", "Ember", "Dune", "Cedar")) {
            val row = waitFor(main, HomeFragment::class.java).binding.thirdList
            // This fails unless exactly one shown row contains the title.
            val position = (0 until row.childCount).single { title in texts(row.getChildAt(it)) }
            row.getChildAt(position).performClick()
            settle()
            assertEquals(title, AppCallbacks.getCurrentSong().title)
            // One second of looper time passes before the next tap.
            idle(1000)
        }
        // The playing row is marked; pausing from the mini player clears the mark.
        val recent = waitFor(main, HomeFragment::class.java).recentSongsAdapter!!
        assertTrue(recent.selectedPosition >= 0)
        main.findViewById<View>(R.id.mini_player_play_pause)!!.performClick()
        settle()
        // -1 means no row is marked.
        assertEquals(-1, recent.selectedPosition)
        // History lists each song once, most recent first: Cedar, then Dune (played twice), then
        // Ember. Most played puts Dune, with two plays, ahead of Cedar and Ember.
        val shortcuts = listOf(R.string.home_history to listOf("Cedar", "Dune", "Ember"), R.string.home_favorites to listOf("Birch"),
            R.string.home_most_played to listOf("Dune", "Cedar", "Ember"))
        for ((label, songs) in shortcuts) {
            val home = waitFor(main, HomeFragment::class.java)
            // Whichever of the three header texts carries the label is the shortcut. The call
            // fails if none or several match.
            val button = listOf(home.binding.subtitleText, home.binding.titleText, home.binding.captionText)
                .single { it.text == main.getString(label) }
            button.performClick()
            val details = waitFor(main, PlaylistDetailsFragment::class.java)
            settle()
            save(main, main.getString(label))
            assertEquals(songs, texts(details.requireView()).filter { it in titles })
            // Going back returns to the home screen for the next shortcut.
            main.onBackPressedDispatcher.onBackPressed()
            settle()
        }
    }

    // ---- the start and the screens ----

    private fun startToHome(): MainActivity = MainScreenSteps.laterLaunchHome().get().also { waitFor(it, HomeFragment::class.java) }

    private fun current(activity: androidx.fragment.app.FragmentActivity): Fragment? {
        // The navigation host is looked up by container id, or taken as the primary navigation
        // fragment if that lookup fails.
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            ?: activity.supportFragmentManager.primaryNavigationFragment
        // The shown destination is the host's primary navigation child. Without one, the host
        // itself is returned.
        return host?.childFragmentManager?.primaryNavigationFragment ?: host
    }

    /**
     * This polls for up to 150 rounds of 20 ms real sleep plus 500 ms of looper time. The fragment
     * must be both of the right type and resumed. A further 300 ms lets the screen draw before it
     * is returned.
     */
    private fun <T : Fragment> waitFor(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
        repeat(150) {
            val shown = current(activity)
            if (type.isInstance(shown) && shown!!.isResumed) {
                idle(300)
                return type.cast(shown)!!
            }
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown, last: " + current(activity))
    }

    /**
     * Texts are collected depth first in child order. Buttons and EditTexts are TextViews, so
     * their text is included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The fragment merely existing is not enough; its dialog must be showing. This polls up to 50
     * rounds of 200 ms looper time with no real sleep.
     */
    private fun dialog(manager: FragmentManager, tag: String): DialogFragment {
        repeat(50) {
            val shown = manager.findFragmentByTag(tag) as DialogFragment?
            if (shown?.dialog?.isShowing == true) return shown.also { idle(300) }
            idle(200)
        }
        throw AssertionError("$tag never shown")
    }

    /** Lets Room and the view models' background work finish and the screens follow. */
    private fun settle() = repeat(10) { Thread.sleep(30); idle(300) }

    private fun save(view: View, screen: String) {
        idle(300)
        // Bitmap.createBitmap rejects zero sizes, so a view that is not yet laid out is drawn as
        // 1×1.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/playlist-screens").apply { mkdirs() }
        // The prefix increment makes the first file of each test number 1.
        FileOutputStream(File(dir, "$name-${++shots}-$screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun save(activity: Activity, screen: String) = save(activity.window.decorView, screen)

    /**
     * This runs every main-looper task due within the given span of simulated time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
