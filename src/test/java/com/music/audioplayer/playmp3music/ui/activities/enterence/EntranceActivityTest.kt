/*
 * Walks EntranceActivity's start-up flows under Robolectric, from its first screen through to
 * MainActivity. Each test builds the activity, and a Screens instance then runs the main looper
 * until each expected fragment shows in main_fragment_container. It saves that screen as a PNG and
 * taps the button that moves on. paywallToHome and home end every path: they close the premium
 * screen, catch the Intent EntranceActivity started, build MainActivity from it and check the
 * destination it opens on. setUp points ServerAddress at a freshly started StandInServer and
 * tearDown undoes both, so every test runs between the two.
 */
package com.music.audioplayer.playmp3music.ui.activities.enterence

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.preferences.AppPreferences
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.ServerAddress
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.activities.MainScreenSteps
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceStartFragment
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import com.music.audioplayer.playmp3music.ui.fragments.tutorial.TutorialFragment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The start, as a user meets it: EntranceActivity through its screens to MainActivity's home screen.
 * Each screen passed is printed and saved as target/start-screens/<path>-<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntranceActivityTest {

    /**
     * A new server is started for each test and stopped in tearDown.
     */
    private lateinit var server: StandInServer

    /**
     * Robolectric keeps statics between tests while its clock starts again; the host binds MusicService as Android would;
     * the app's servers are the stand-in server on this machine.
     */
    @Before
    fun setUp() {
        // The server is started before ServerAddress.base is set, because the address is read from
        // the running server.
        server = StandInServer.start(0)
        ServerAddress.base = server.baseUrl()
        MainScreenSteps.bindService()
    }

    @After
    fun tearDown() {
        // The address is cleared before the server stops, so no later test keeps it.
        ServerAddress.base = null
        server.stop()
    }

    @Test
    fun firstLaunchGoesThroughTutorialAndPaywallToHome() {
        // Precondition: fresh preferences report a first launch; otherwise the entrance would take
        // the later path.
        assertTrue(AppPreferences.getFirstTimeMusic())
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        val screens = Screens("first-launch")
        screens.waitFor(entrance, EntranceStartFragment::class.java)
        // The 2100 ms settle runs the tutorial's delayed work before its picture is saved and its
        // second action is tapped.
        val tutorial = screens.waitFor(entrance, TutorialFragment::class.java, settle = 2100)
        tutorial.binding.mSecondAction.performClick()
        screens.paywallToHome(entrance)
        // Getting through the paywall cleared the first-time flag.
        assertTrue(!AppPreferences.getFirstTimeMusic())
    }

    @Test
    fun laterLaunchGoesThroughChoiceToHome() {
        // With the first-time flag marked done, the entrance shows EntranceFragment and then the
        // choice screen.
        AppPreferences.markFirstTimeMusicDone()
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        val screens = Screens("later-launch")
        screens.waitFor(entrance, EntranceFragment::class.java)
        val choice = screens.waitFor(entrance, ChoiceFragment::class.java)
        choice.binding.btnMusic.performClick()
        screens.paywallToHome(entrance)
    }

    @Test
    fun identifierAndPlaylistChoicesLandOnTheirTabs() {
        AppPreferences.markFirstTimeMusicDone()
        // Each pair holds how to find a choice button in the binding and the bottom-navigation
        // destination MainActivity must open on.
        val choices = listOf<Pair<(ChoiceFragment) -> View, Int>>(
            { c: ChoiceFragment -> c.binding.btnRecognition } to R.id.fragmentRecognizerHome,
            { c: ChoiceFragment -> c.binding.butPlaylist } to R.id.result_fav)
        for ((button, tab) in choices) {
            // A new EntranceActivity is built for each choice, because each path ends with the
            // entrance finishing.
            val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
            // The path is built from the tab's resource entry name, for example
            // choice-fragmentRecognizerHome, so the two runs' pictures stay apart.
            val screens = Screens("choice-" + entrance.resources.getResourceEntryName(tab))
            button(screens.waitFor(entrance, ChoiceFragment::class.java)).performClick()
            screens.paywallToHome(entrance, tab)
        }
        // Once MainActivity has opened, the stored entrance target is back to 0.
        assertEquals(0, AppPreferences.entranceTarget)
    }

    private class Screens(val path: String) {
        /**
         * Counts the pictures saved along one path and numbers the files in the order the screens
         * were met.
         */
        var count = 0

        /** Runs the main looper (and lets background work finish) until the container shows [type], then [settle] ms more. */
        fun <T : Fragment> waitFor(activity: EntranceActivity, type: Class<T>, settle: Long = 100): T {
            // Up to 120 rounds, each a 20 ms real sleep for background threads plus 500 ms of
            // looper time: about 60 s of looper time before giving up.
            repeat(120) {
                val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
                // The fragment must be resumed as well as of the right type, so one still being
                // attached is not taken.
                if (type.isInstance(shown) && shown!!.isResumed) {
                    // The settle runs only after the fragment is found, letting delayed posts run
                    // before the picture is taken.
                    idle(settle)
                    save(activity, type.simpleName)
                    return type.cast(shown)!!
                }
                Thread.sleep(20)
                idle(500)
            }
            // The failure names the path and the fragment actually shown, which may be null.
            throw AssertionError("$path: " + type.simpleName + " never shown, last: " +
                activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container))
        }

        /** The paywall's close button shows once its delay is over; closing it hands on to MainActivity's home screen. */
        fun paywallToHome(entrance: EntranceActivity, tab: Int = R.id.homeFragment) {
            val paywall = waitFor(entrance, FragmentStartPremium::class.java)
            idle(3000)
            paywall.binding.mIconStart.performClick()
            home(entrance, tab)
        }

        /** The entrance hands on to MainActivity, which opens on the home screen or the tab the choice screen asked for. */
        fun home(entrance: EntranceActivity, tab: Int) {
            // The started Intent may appear only after more looper time, so it is polled for up to
            // 60 rounds of a 20 ms sleep and a 500 ms idle.
            var next = shadowOf(entrance).nextStartedActivity
            repeat(60) { if (next == null) { Thread.sleep(20); idle(500); next = shadowOf(entrance).nextStartedActivity } }
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertTrue(entrance.isFinishing)
            // MainActivity is built from the entrance's own Intent, so whatever extras the
            // entrance put in reach it.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            idle(1000)
            assertEquals(tab, main.navController.currentDestination!!.id)
            // The nav host is MainActivity's primary navigation fragment, and the primary
            // navigation fragment of its child manager is the screen on show.
            val shown = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            // Only the home tab is checked for its class; other tabs are checked by destination id
            // alone.
            assertTrue(tab != R.id.homeFragment || shown is HomeFragment)
            save(main, "MainActivity-" + shown.javaClass.simpleName)
        }

        fun save(activity: Activity, name: String) {
            count++
            println("$path screen $count: $name")
            val view = activity.window.decorView
            // A decorView that has not been laid out has zero size, and createBitmap rejects zero,
            // so each side is at least 1 px.
            val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the test run's working directory; mkdirs leaves an existing
            // directory as it is.
            val dir = File("target/start-screens").apply { mkdirs() }
            // Example: the later-launch path saves EntranceFragment as picture 1, so
            // ChoiceFragment becomes later-launch-2-ChoiceFragment.png. PNG ignores the quality
            // value of 100.
            FileOutputStream(File(dir, "$path-$count-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    companion object {
        /**
         * Advances the main looper's clock by ms and runs every task due within that span; no real
         * time passes.
         */
        fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }
}
