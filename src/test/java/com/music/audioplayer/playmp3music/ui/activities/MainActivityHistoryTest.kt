/*
 * Seeds watch and search history with rows on either side of the cut-off, opens MainActivity, and
 * checks that only the recent rows remain. MusicService's binder is registered first, so the
 * activity's bind call has a service to connect to. The test gives the cleanup both real time and
 * main-looper time, reading both tables directly after each pass.
 */
package com.music.audioplayer.playmp3music.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.music.audioplayer.playmp3music.db.recognizer.db.database.AppDatabase
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.HistoryEntity
import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Saved watch and search history: MainActivity removes the entries 25 days old or older when it opens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHistoryTest {

    @Test
    fun openingTheMainScreenRemovesHistoryPastTheCutOff() {
        val app = RuntimeEnvironment.getApplication()
        // onBind on a created MusicService yields the binder that bindService calls for its
        // ComponentName then receive.
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        val db = AppDatabase.getInstance(app)
        runBlocking {
            // The rows 26 and 30 days old are past the cut-off and must go; the 24-day-old row and
            // the one saved now must stay.
            db.historyDao().insertHistory(HistoryEntity(savedDate = now - 26 * day, videoId = "a", songTitle = "old", chanelTitle = "c", thumbnailUrl = "t"))
            db.historyDao().insertHistory(HistoryEntity(savedDate = now - 24 * day, videoId = "b", songTitle = "recent", chanelTitle = "c", thumbnailUrl = "t"))
            db.stringDao().insertHistory(SearchHistoryEntity(historyValue = "old query", savedDate = now - 30 * day, historyList = emptyList()))
            db.stringDao().insertHistory(SearchHistoryEntity(historyValue = "new query", savedDate = now, historyList = emptyList()))
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        var titles = emptyList<String>()
        var queries = emptyList<String>()
        // Each of the 100 passes sleeps 20 ms of real time for background threads, moves the main
        // looper on by 200 ms of virtual time, then reads both tables. The assertions use the last
        // read.
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            titles = column("SELECT songTitle FROM history_table", db)
            queries = column("SELECT historyValue FROM search_history_table", db)
            if (titles.size == 1 && queries.size == 1) return@repeat
        }
        assertEquals(listOf("recent"), titles)
        assertEquals(listOf("new query"), queries)
    }

    /**
     * Reads the first column of every row as a string, calling moveToNext before each read because
     * the cursor starts before its first row.
     */
    private fun column(sql: String, db: AppDatabase): List<String> =
        db.openHelper.readableDatabase.query(sql).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
}
