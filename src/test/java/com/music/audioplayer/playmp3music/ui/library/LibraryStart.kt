/*
 * Sets up each library test and supplies the helpers they all use. setUp must run first: it
 * registers a bound MusicService, grants the audio read permissions, installs FakeMediaStore under
 * the media authority and seeds three songs with real files under the app's Music folder. The
 * helpers then work on any MainActivity: songsList and shown find screens, find and texts walk
 * view trees, waitFor and idle advance the main looper, and save draws a view to a PNG. store and
 * musicDir are replaced on every setUp, so songs or files deleted by one test are back for the
 * next.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.events.DebouncedClickListener
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the library tests share: a MediaStore whose audio table runs on SQLite (three songs in two albums by two
 * artists in two folders, files that exist), the start's later-launch path to MainActivity's home, and PNGs of
 * the screens under target/library-screens/.
 */
object LibraryStart {

    /** The test's MediaStore: one audio table, queried and deleted from with the selection and order it is given. */
    class FakeMediaStore : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database, so each provider instance
         * starts empty.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null)

        override fun onCreate(): Boolean {
            // The columns use MediaStore's audio column names, and audio is the only table.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, track INTEGER, duration INTEGER," +
                " _data TEXT, _size INTEGER, date_modified INTEGER, year INTEGER, album_id INTEGER, album TEXT, artist_id INTEGER," +
                " artist TEXT, composer TEXT, album_artist TEXT, album_key TEXT, artist_key TEXT, is_music INTEGER)")
            return true
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val id = uri.lastPathSegment?.toLongOrNull()
            return if (id != null) db.query("audio", projection, "_id = ?", arrayOf(id.toString()), null, null, order)
            else db.query("audio", projection, selection, args, null, null, order)
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The URI is ignored and handed back unchanged; the row's _id comes from the values.
            db.insert("audio", null, values)
            return uri
        }

        override fun getType(uri: Uri): String? = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            val id = uri.lastPathSegment?.toLongOrNull()
            // Follows the same rule as query: a numeric last segment deletes that _id only, and
            // otherwise the selection decides.
            return if (id != null) db.delete("audio", "_id = ?", arrayOf(id.toString())) else db.delete("audio", selection, args)
        }

        /**
         * Updates change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0

        /** MediaStore.createDeleteRequest asks the provider for the system prompt's PendingIntent. */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle =
            Bundle().apply { putParcelable("result", PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE)) }
    }

    lateinit var store: FakeMediaStore
    lateinit var musicDir: File

    /** Binds MusicService as Android would, grants the audio permission and fills the MediaStore. */
    fun setUp() {
        // The click timestamp is a shared field, so it is zeroed to keep the previous test's last
        // click out of this one.
        DebouncedClickListener.lastClickTime = 0L
        val app = RuntimeEnvironment.getApplication()
        // The service's binder is created once and handed to Robolectric, so a bindService for
        // MusicService connects to it.
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Deleting the folder first removes whatever an earlier test left or deleted, before the
        // songs are written again.
        musicDir = File(app.filesDir, "Music").apply { deleteRecursively() }
        // Songs 1 and 2 share album 11, artist 21 and folder Rock; song 3 alone has album 12,
        // artist 22 and folder Jazz. date_modified falls from 300 to 100 as the _id rises.
        song(1, "Morning Light", "Amy Rivers", 11, "Sunrise", 21, "Rock", 180_000, 300)
        song(2, "Evening Tide", "Amy Rivers", 11, "Sunrise", 21, "Rock", 240_000, 200)
        song(3, "Northern Road", "Ben Stone", 12, "Highways", 22, "Jazz", 200_000, 100)
    }

    fun song(id: Long, title: String, artist: String, albumId: Long, album: String, artistId: Long, folder: String, duration: Long, modified: Long) {
        val file = File(File(musicDir, folder).apply { mkdirs() }, "$title.mp3")
        // The file holds 1000 bytes per _id, so the sizes are 1000, 2000 and 3000; _size below is
        // read back from the written file.
        file.writeBytes(ByteArray(1000 * id.toInt()))
        val v = ContentValues()
        v.put("_id", id); v.put("title", title); v.put("track", id); v.put("duration", duration)
        v.put("_data", file.absolutePath); v.put("_size", file.length()); v.put("date_modified", modified); v.put("year", 2020)
        v.put("album_id", albumId); v.put("album", album); v.put("artist_id", artistId); v.put("artist", artist)
        v.put("album_key", album.lowercase()); v.put("artist_key", artist.lowercase()); v.put("is_music", 1)
        // Inserted through the provider object itself, whose insert does not use the URI.
        store.insert(Uri.EMPTY, v)
    }

    /** The README's later launch (MainScreenSteps): entrance, choice, paywall closed, then MainActivity on its home screen. */
    fun home(): MainActivity = MainScreenSteps.laterLaunchHome().get()

    /** The bottom navigation's Library tab, on its Songs page; returns the page's song list once it holds [rows] rows. */
    fun songsList(main: MainActivity, rows: Int = 3): RecyclerView {
        // Selecting the tab is enough to navigate; the waits below cover the fragment transaction
        // and the loading of the list.
        main.mainBinding().bottomNavigation.selectedItemId = R.id.main_menu_library
        val library = waitFor("library") { (shown(main) as? DashboardFragment)?.takeIf { it.isResumed } }
        // Both the adapter's count and the laid-out child count must equal rows, so callers can
        // ask for holders by position right away.
        return waitFor("song rows") {
            library.childFragmentManager.fragments.filterIsInstance<SongsFragment>().firstOrNull()?.view
                ?.let { find(it, RecyclerView::class.java) }?.takeIf { it.adapter?.itemCount == rows && it.childCount == rows }
        }
    }

    /** The first view of [type] under [view]. */
    fun <T : View> find(view: View, type: Class<T>): T? {
        // Searches depth first in pre-order: the view itself is tested before its children, and
        // the first match along the earliest branch wins.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The fragment the nav host shows now. */
    fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** Runs the main looper (letting background work finish) until [get] gives a value. */
    fun <T> waitFor(what: String = "screen", get: () -> T?): T {
        // Makes up to 500 tries. Each miss sleeps 20 ms of real time for background threads and
        // runs the looper for 300 ms, so a value that never comes fails after about 10 s of
        // sleeping and 150 s of looper time.
        repeat(500) {
            get()?.let { idle(200); return it }
            Thread.sleep(20)
            idle(300)
        }
        // The caller's name goes into the failure message.
        throw AssertionError("$what never came")
    }

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs everything that falls
     * due in that span.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Texts of the TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Activity screens are saved through their window's decor view.
     */
    fun save(activity: Activity, name: String) = save(activity.window.decorView, name)

    /** Saves [view] (a dialog's window, which the activity's PNG leaves out) as target/library-screens/<name>.png. */
    fun save(view: View, name: String) {
        // The looper runs for 300 ms first, so pending work is done before drawing.
        idle(300)
        // Width and height are at least 1, because Bitmap.createBitmap rejects a zero size, as a
        // view not yet laid out would give.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The folder is relative to the working directory and is created if missing; a file with
        // the same name is overwritten.
        val dir = File("target/library-screens").apply { mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
