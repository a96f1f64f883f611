/*
 * Each test starts from MainScreenSteps.laterLaunchHome, with the music service bound in setUp,
 * opens the settings fragment through openSettings, and taps rows looked up by key through row.
 * Actions that leave the app are checked through Robolectric's nextStartedActivity, and each call
 * consumes one started intent, so taps and reads are kept paired. Dialogs come from
 * ShadowDialog.getLatestDialog and are searched with the generic find helper. Theme and language
 * choices are checked in AppPreferences and through the ActivityController, which must return a
 * new activity instance after the recreation they cause.
 */
package com.music.audioplayer.playmp3music.ui.fragments.settings

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChipInputBaseBinding
import app.preferences.AppPreferences
import app.sleeptimer.ThemeDialog
import com.google.android.material.chip.Chip
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.idle
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.openSettings
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.row
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.save
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.shown
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps.tap
import com.music.audioplayer.playmp3music.ui.fragments.feedback.FeedbackFragment
import com.music.audioplayer.playmp3music.ui.fragments.language.LanguageFragment
import com.music.audioplayer.playmp3music.ui.fragments.premium.PremiumPrivacyFragment
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The More tab's entries, each from the later-launch home as a person taps them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsEntriesTest {

    @Before
    fun setUp() = MainScreenSteps.bindService()

    @Test
    fun shareMoreAppsPrivacyAndPolicyOpenTheirPages() {
        val main = MainScreenSteps.laterLaunchHome().get()
        val settings = openSettings(main)
        // The version label must show exactly "3.3.3".
        assertEquals("3.3.3", settings._binding!!.versionText.text.toString())
        save(main.window.decorView, "settings")
        tap(row(settings, "share"))
        val chooser = shadowOf(main).nextStartedActivity
        // The share row starts a chooser, and the ACTION_SEND intent is carried inside its
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must hold the store link built from the running package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=" + main.packageName))
        // Each row must start ACTION_VIEW with the URL from its string resource. The row key is
        // passed as the assert message, so a failure names the row.
        for ((name, url) in mapOf("privacy" to R.string.privacy_policy_url, "about" to R.string.app_url)) {
            tap(row(settings, name))
            val view = shadowOf(main).nextStartedActivity
            assertEquals(name, Intent.ACTION_VIEW, view.action)
            assertEquals(name, main.getString(url), view.dataString)
        }
        tap(row(settings, "policy"))
        save(main.window.decorView, "policy")
        // leftContainer on the policy screen leads on to PremiumPrivacyFragment.
        tap((shown(main) as PolicyFragment).binding!!.leftContainer)
        val policy = shown(main) as PremiumPrivacyFragment
        // More than one item shows that the policy texts were loaded into the adapter.
        assertTrue(policy.policyAdapter.itemCount > 1)
        save(main.window.decorView, "policy-texts")
        // Back leaves the texts for the policy screen.
        tap(policy.binding!!.iconView)
        assertTrue(shown(main) is PolicyFragment)
    }

    @Test
    fun ratingOfFiveOpensTheStorePageAndOfTwoThePremiumScreen() {
        val main = MainScreenSteps.laterLaunchHome().get()
        // Five stars and then two stars run in one loop, and each pass reopens the settings and
        // the rate dialog.
        for (stars in listOf(5f, 2f)) {
            tap(row(openSettings(main), "rate"))
            val dialog = ShadowDialog.getLatestDialog()
            // The first RatingBar in the dialog gets its rating set directly, without a touch.
            find(dialog.window!!.decorView, RatingBar::class.java).rating = stars
            save(dialog.window!!.decorView, "rating-$stars")
            // The submit control is taken as the first TextView with a click listener in
            // depth-first order.
            tap(find(dialog.window!!.decorView, android.widget.TextView::class.java) { it.hasOnClickListeners() })
        }
        // The store intent is read only after the loop. The two-star pass's navigation to
        // premiumFragment is checked on the following line.
        val store = shadowOf(main).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, store.dataString)
        assertEquals(R.id.premiumFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun feedbackWithNoTextAsksForItAndWithAChipSendsTheMail() {
        val main = MainScreenSteps.laterLaunchHome().get()
        tap(row(openSettings(main), "feedback"))
        val feedback = shown(main) as FeedbackFragment
        val binding = feedback.binding as ChipInputBaseBinding
        // Submitting with no chip and no text must show the string_7f140247 toast.
        tap(binding.submitButton)
        assertEquals(main.getString(R.string.string_7f140247), ShadowToast.getTextOfLatestToast())
        (binding.chipGroup.getChildAt(1) as Chip).isChecked = true
        binding.inputField.setText("Plays every file")
        save(main.window.decorView, "feedback")
        tap(binding.submitButton)
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("message/rfc822", mail.type)
        // The mail must have exactly one recipient, the address held in string_7f140074.
        assertEquals(main.getString(R.string.string_7f140074), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must hold the chip label, the typed text and a "Device Model" line.
        assertTrue(body, body.contains(main.getString(R.string.feedback_chip_sound)) && body.contains("Plays every file") && body.contains("Device Model"))
        // After sending, the app returns to homeFragment.
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun themeAndLightDarkChoicesAreSavedAndTheScreensRedrawn() {
        val controller = MainScreenSteps.laterLaunchHome()
        val main = controller.get()
        tap(row(openSettings(main), "theme"))
        val grid = find(shown(main).requireView(), RecyclerView::class.java)
        // Position 1 in the theme grid is stored as theme 1.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(500)
        assertEquals(1, AppPreferences.getSelectedTheme())
        // Twenty rounds of a 50 ms real sleep plus an idle give work on other threads time to post
        // back to the main looper before the screenshot.
        repeat(20) { Thread.sleep(50); idle(100) }
        save(main.window.decorView, "theme-1")
        val settings = openSettings(main)
        // With theme 1, mainLayout's background is a ColorDrawable of transparent_black.
        assertEquals(ContextCompat.getColor(main, R.color.transparent_black), (settings._binding!!.mainLayout.background as ColorDrawable).color)

        tap(settings._binding!!.themeIcon)
        val dialog = ShadowDialog.getLatestDialog() as ThemeDialog
        (dialog.getBinding().lightRadio as RadioButton).isChecked = true
        idle(1000)
        save(dialog.window!!.decorView, "theme-dialog")
        tap(dialog.getBinding().confirmButton)
        assertEquals(0, AppPreferences.getSelectedTheme())
        // controller.get() returns the activity the controller now holds, so a different instance
        // proves the confirm recreated the screen.
        val recreated = controller.get()
        assertTrue(recreated !== main)
        idle(1000)
        save(recreated.window.decorView, "theme-light-recreated")
    }

    @Test
    fun languageChoiceIsSavedAndTheRecreatedScreenUsesIt() {
        val controller = MainScreenSteps.laterLaunchHome()
        val main = controller.get()
        tap(row(openSettings(main), "language"))
        val language = shown(main) as LanguageFragment
        val list = find(language.requireView(), RecyclerView::class.java)
        // The first clickable view inside the row at position 5 is tapped, and the assertions
        // below expect that row to be "fr".
        find(list.findViewHolderForAdapterPosition(5)!!.itemView, View::class.java) { it.hasOnClickListeners() }.performClick()
        idle(500)
        save(main.window.decorView, "language-fr")
        // Tapping titleText applies the choice: it saves "fr" and recreates the activity.
        tap(language.binding.titleText)
        idle(1000)
        assertEquals("fr", AppPreferences.getLanguageName())
        val recreated: MainActivity = controller.get()
        assertTrue(recreated !== main)
        // The new activity's configuration must already use the chosen locale.
        assertEquals("fr", recreated.resources.configuration.locales[0].language)
    }

    /**
     * Searches depth-first for the first view of the given type that passes `which`. runCatching
     * drops the NoSuchElementException of a branch with no match and moves on to the next child.
     * NoSuchElementException with the type's name is thrown when no child matches.
     */
    private fun <T : View> find(view: View, type: Class<T>, which: (T) -> Boolean = { true }): T {
        if (type.isInstance(view) && which(type.cast(view)!!)) return type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), type, which) }
        throw NoSuchElementException(type.simpleName)
    }
}
