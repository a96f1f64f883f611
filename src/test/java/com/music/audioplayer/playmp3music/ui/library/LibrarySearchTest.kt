/*
 * Walks one search screen through typed text, a query with no match, a spoken result and clearing.
 * Each step sets the field or fakes an activity result, then waits on the adapter's item count,
 * since results arrive only after the looper runs. The field is cast to TextInputEditText so its
 * text can be set and read back.
 */
package com.music.audioplayer.playmp3music.ui.library

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.music.audioplayer.playmp3music.ui.fragments.audios.search.SearchFragment
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.save
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.shown
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.texts
import com.music.audioplayer.playmp3music.ui.library.LibraryStart.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Search of the local songs, opened from the home screen's search button: typed or spoken text lists the matching titles. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySearchTest {

    @Before
    fun setUp() = LibraryStart.setUp()

    @Test
    fun typedAndSpokenTextListTheMatchingTitles() {
        val main = LibraryStart.home()
        (shown(main) as HomeFragment).binding.iconView.performClick()
        val search = waitFor("search") { (shown(main) as? SearchFragment)?.takeIf { it.isResumed } }
        val binding = search.binding!!
        val field = binding.e as TextInputEditText

        field.setText("ing")
        // "ing" occurs in Morning Light and Evening Tide but not in Northern Road, so two results
        // are expected.
        waitFor("results") { search.searchAdapter.itemCount.takeIf { it == 2 } }
        save(main, "search-typed")
        // containsAll is used because the rows hold other texts besides the titles.
        val shownTitles = texts(binding.d)
        assertTrue(shownTitles.toString(), shownTitles.containsAll(listOf("Morning Light", "Evening Tide")))

        // The harmless mistake: text that matches nothing shows an empty list and the empty text.
        field.setText("xyz")
        waitFor("no results") { search.searchAdapter.itemCount.takeIf { it == 0 } }
        // With no match, the count must reach 0 and f must be visible.
        assertEquals(View.VISIBLE, binding.f.visibility)
        save(main, "search-nothing")

        // Voice search: the recogniser's first result runs the same search.
        binding.g.performClick()
        // nextStartedActivityForResult takes the intent the click started, so the recogniser
        // request can be checked and then answered.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", asked.intent.action)
        // The answer comes back as a results list whose first entry, road, must end up in the
        // field.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("android.speech.extra.RESULTS", arrayListOf("road")))
        // Only Northern Road contains road.
        waitFor("spoken results") { search.searchAdapter.itemCount.takeIf { it == 1 } }
        assertEquals("road", field.text.toString())
        save(main, "search-voice")
        assertTrue(texts(binding.d).contains("Northern Road"))

        // Clear empties the field and the list.
        binding.b.performClick()
        // Clearing must empty both the result count and the field's text.
        waitFor("cleared") { search.searchAdapter.itemCount.takeIf { it == 0 } }
        assertEquals("", field.text.toString())
    }
}
