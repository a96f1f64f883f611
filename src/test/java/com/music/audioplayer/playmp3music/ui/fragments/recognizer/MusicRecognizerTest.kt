package com.music.audioplayer.playmp3music.ui.fragments.recognizer

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import app.premium.PremiumServices
import androidx.fragment.app.Fragment
import app.adcache.AdHolder
import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.dialog.others.CreditDialog
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.music_detail.FragmentMusicDetail
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.recognizer.FragmentRecognizer
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.media.AudioRecord
import java.util.IdentityHashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import dialogs.BindingHolder
import ui.subscription.PremiumPromptDialog
import ui.subscription.SubscriptionDialog

/**
 * The music recogniser from the start: the later launch to MainActivity, the Identify tab, a tap on the recogniser,
 * the microphone (Robolectric's AudioRecord fed a tone clip the test makes), the recognition host (the stand-in
 * server on a local port) and the result screen. Screens are saved under target/recognizer-screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicRecognizerTest {
    private lateinit var server: StandInServer
    @Volatile private var clip = ByteArray(0)
    private var count = 0

    @Before
    fun setUp() {
        MainScreenSteps.bindService()
        // PremiumServices is a singleton: its preferences outlive a test, unlike the application.
        prefs().edit().remove("is_youtube_terms_conditions_accept").remove("first_time_asking_record_audio_permission").commit()
        server = StandInServer.start(0)
        ServerAddress.base = server.baseUrl()
        // Each recording (each AudioRecord) hears the clip current when it starts, once, then the end of the input;
        // a recorder still reading after its end cannot take the next recording's clip.
        val sources = IdentityHashMap<AudioRecord, ShadowAudioRecord.AudioRecordSource>()
        ShadowAudioRecord.setSourceProvider { record -> synchronized(sources) { sources.getOrPut(record) { source(clip) } } }
    }

    private fun source(data: ByteArray) = object : ShadowAudioRecord.AudioRecordSource {
        var played = 0

        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            if (played >= data.size) return -1
            val n = minOf(sizeInBytes, data.size - played)
            System.arraycopy(data, played, audioData, offsetInBytes, n)
            played += n
            return n
        }
    }

    @After
    fun tearDown() {
        // The recogniser screens switch these app-wide ad flags while they are up; the next test starts with them on.
        AdHolder.canShowAd = true
        AdHolder.adsEnabled = true
        // The dialogs' debounced clicks keep their time in a static; Robolectric's clock starts again in the next test.
        app.ui.events.ClickUtils.debounceTimestamp = 0L
        ShadowAudioRecord.clearSource()
        ServerAddress.base = null
        server.stop()
    }

    @Test
    fun termsAcceptedOnceThenACatalogClipIsRecognisedAndItsSongShown() {
        val main = startMain()
        val home = openIdentifyTab(main)
        assertEquals("5", home.binding!!.adsCounterTxt.text.toString())
        play(tone(440.0))
        home.binding!!.icTap.performClick()
        idle(500)
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        save(terms.window!!.decorView, "terms")
        // The accept button (dialog_yt_policy's positive button) works once the box is ticked.
        terms.findViewById<CheckBox>(R.id.id_7f0a03ad)!!.performClick()
        idle(1000)
        terms.findViewById<View>(R.id.id_7f0a00f3)!!.performClick()
        idle(500)
        assertFalse(terms.isShowing)
        assertTrue(prefs().getBoolean("is_youtube_terms_conditions_accept", false))
        // The microphone permission is asked; the person allows it.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val detail = waitFor(main, FragmentMusicDetail::class.java)
        assertEquals("Music", detail.binding!!.titleText.text.toString())
        assertEquals("The Lanterns", detail.binding!!.subtitleText.text.toString())
        // The related videos come from the stand-in's YouTube search for the title; with them come the duration and
        // the one credit the result uses.
        waitUntil(main, "related videos") { detail.binding!!.animation.visibility == View.GONE }
        idle(500)
        save(main.window.decorView, "result-with-related-videos")
        assertEquals(3, detail.relatedMusicList.size)
        assertEquals(3, detail.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals("03:35", detail.binding!!.detailText.text.toString())
        assertEquals(1, AppPreferences.getCreditCounter())
        // YouTube opens the song's own video from the result; Spotify searches for title and artist.
        detail.binding!!.firstRow.performClick()
        assertEquals("vnd.youtube:music01abcd", shadowOf(main).nextStartedActivity.data.toString())
        detail.binding!!.secondRow.performClick()
        assertEquals("spotify:search:Music%2C%20The%20Lanterns", shadowOf(main).nextStartedActivity.data.toString())
        // A related video opens that video, not the song's own.
        detail.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("vnd.youtube:" + detail.relatedMusicList[1].videoId, shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun aClipNotInTheCatalogShowsRetryAndRetryRecordsAgain() {
        acceptTermsAndAllowMicrophone()
        val main = startMain()
        val home = openIdentifyTab(main)
        play(tone(1510.0))
        home.binding!!.icTap.performClick()
        val recognizer = waitFor(main, FragmentRecognizer::class.java)
        waitUntil(main, "retry") { recognizer.binding!!.rightLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, recognizer.binding!!.leftLayout.visibility)
        save(main.window.decorView, "retry-layout")
        // A person reads the message before tapping again: taps within 800 ms of the last one are dropped.
        idle(1000)
        play(tone(660.0))
        recognizer.binding!!.actionButton.performClick()
        val detail = waitFor(main, FragmentMusicDetail::class.java)
        assertEquals("Evening Tide", detail.binding!!.titleText.text.toString())
        assertEquals("Harbour Lines", detail.binding!!.subtitleText.text.toString())
    }

    @Test
    fun aDeniedMicrophoneLeadsToTheAppSettingsPage() {
        prefs().edit().putBoolean("is_youtube_terms_conditions_accept", true).commit()
        val main = startMain()
        val home = openIdentifyTab(main)
        home.binding!!.icTap.performClick()
        idle(1000)
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(500)
        assertTrue(home.isResumed)
        // After a refusal Android asks for a rationale: the app explains and offers to ask again.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        home.binding!!.icTap.performClick()
        idle(1000)
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(rationale.isShowing)
        save(rationale.window!!.decorView, "rationale")
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle(500)
        // Refused for good: no rationale any more, so the app leads to its settings page.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        home.binding!!.icTap.performClick()
        idle(1000)
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(settings !== rationale && settings.isShowing)
        save(settings.window!!.decorView, "settings-dialog")
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(500)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + main.packageName, opened.data.toString())
    }

    @Test
    fun remainingCreditsShowAndNoneLeftOffersTheSubscription() {
        acceptTermsAndAllowMicrophone()
        AppPreferences.setCreditCounter(3)
        val main = startMain()
        val home = openIdentifyTab(main)
        assertEquals("2", home.binding!!.adsCounterTxt.text.toString())
        home.binding!!.butRemainingTry.performClick()
        idle(500)
        val credit = ShadowDialog.getLatestDialog() as CreditDialog
        assertEquals("Remaining Credit: 2", credit.binding!!.titleText.text.toString())
        save(credit.window!!.decorView, "credit-dialog")
        credit.binding!!.actionButton.performClick()
        assertFalse(credit.isShowing)
        idle(1000)
        // All credits used: a user who is not premium-advance gets the subscription offer, not the recogniser.
        AppPreferences.setCreditCounter(5)
        home.binding!!.icTap.performClick()
        idle(1000)
        val offer = ShadowDialog.getLatestDialog() as SubscriptionDialog
        assertTrue(offer.isShowing && home.isResumed)
        save(offer.window!!.decorView, "subscription-offer")
        // The tapped plan card shows as the selected one.
        offer.binding.weeklyPlanView.performClick()
        assertSame(main.getDrawable(R.drawable.container_plan_selected)!!.constantState, offer.binding.weeklyPlanView.background.constantState)
        // Continuing without a plan: the premium prompt, then its rewarded-ad choice, which waits for an ad that
        // never loads here; after 10 s the app says so and adds no credit.
        idle(1000)
        offer.binding.butContinue.performClick()
        idle(1000)
        val prompt = ShadowDialog.getLatestDialog() as PremiumPromptDialog
        assertTrue(prompt.isShowing)
        prompt.binding.rightButton.performClick()
        idle(500)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is BindingHolder && loading.isShowing)
        idle(10_000)
        assertFalse(loading.isShowing)
        assertEquals(main.getString(R.string.ad_not_loaded_final), ShadowToast.getTextOfLatestToast())
        assertEquals(5, AppPreferences.getCreditCounter())
    }

    private fun prefs() = PremiumServices.get(RuntimeEnvironment.getApplication()).preferences.sharedPreferences

    private fun acceptTermsAndAllowMicrophone() {
        prefs().edit().putBoolean("is_youtube_terms_conditions_accept", true).commit()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun play(data: ByteArray) {
        clip = data
    }

    /** Three seconds of a sine tone, 16-bit mono PCM at the recogniser's 8 kHz. */
    private fun tone(hz: Double): ByteArray {
        val samples = 3 * 8000
        val buf = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) buf.putShort((8000 * Math.sin(2 * Math.PI * hz * i / 8000)).toInt().toShort())
        return buf.array()
    }

    /** The later launch to MainActivity's home screen; the recogniser needs the network, so it is marked connected. */
    private fun startMain(): MainActivity = MainScreenSteps.laterLaunchHome().get().also { MainScreenSteps.goOnline() }

    private fun openIdentifyTab(main: MainActivity): FragmentRecognizerHome {
        main.findViewById<View>(R.id.fragmentRecognizerHome)!!.performClick()
        return waitFor(main, FragmentRecognizerHome::class.java)
    }

    /** Runs the main looper (and lets the recogniser's thread and the server work) until MainActivity's host shows [type]. */
    private fun <T : Fragment> waitFor(main: MainActivity, type: Class<T>): T {
        var shown: Fragment? = null
        waitUntil(main, type.simpleName) {
            shown = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            type.isInstance(shown) && shown!!.isResumed
        }
        idle(500)
        save(main.window.decorView, type.simpleName)
        return type.cast(shown)!!
    }

    private fun waitUntil(main: MainActivity, what: String, done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(20)
            idle(100)
        }
        save(main.window.decorView, "timeout-$what")
        throw AssertionError("$what never shown")
    }

    private fun save(view: View, name: String) {
        count++
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/recognizer-screens").apply { mkdirs() }
        FileOutputStream(File(dir, "${javaClass.simpleName}-$count-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle(ms: Long) = MainScreenSteps.idle(ms)
}
