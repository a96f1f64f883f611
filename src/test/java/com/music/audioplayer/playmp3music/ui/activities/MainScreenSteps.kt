/*
 * Shared helpers for reaching MainActivity and moving between its tabs under Robolectric.
 * bindService must run before any activity that binds MusicService is built. laterLaunchHome walks
 * the entrance flow, while openSettings, shown, row and tap act on an already running
 * MainActivity. Every wait mixes short real sleeps with main-looper idling, since the screens
 * change only when posted work runs.
 */
package com.music.audioplayer.playmp3music.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.preferences.AppPreferences
import app.ui.events.DebouncedClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.settings.SettingsFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The steps a person takes to the main screen and its tabs, shared by the main-screen tests. */
object MainScreenSteps {

    /** Robolectric keeps statics between tests; the host binds MusicService as Android would. */
    fun bindService() {
        // Clearing the debounce timestamp lets this test's first click through even if a previous
        // test clicked moments before.
        DebouncedClickListener.lastClickTime = 0L
        val app = RuntimeEnvironment.getApplication()
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
    }

    /** The start test's later-launch path: entrance, choice, paywall, then MainActivity on its home screen. */
    fun laterLaunchHome(): ActivityController<MainActivity> {
        // Clearing the first-launch flag puts the entrance on its later-launch path.
        AppPreferences.markFirstTimeMusicDone()
        val entrance = Robolectric.buildActivity(EntranceActivity::class.java).setup().get()
        waitFor(entrance, ChoiceFragment::class.java).binding.btnMusic.performClick()
        val paywall = waitFor(entrance, FragmentStartPremium::class.java)
        idle(3000)
        paywall.binding.mIconStart.performClick()
        var next = shadowOf(entrance).nextStartedActivity
        // Polls up to 60 times for the activity the paywall starts; once it is non-null, the
        // remaining passes do nothing.
        repeat(60) { if (next == null) { Thread.sleep(20); idle(500); next = shadowOf(entrance).nextStartedActivity } }
        // Building MainActivity from the intent the entrance started carries along whatever extras
        // the entrance set.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(1000)
        assertEquals(R.id.homeFragment, main.get().navController.currentDestination!!.id)
        return main
    }

    /** Marks the active network as connected to the internet, as a device online would report it. */
    fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Without this call the app treats the device as offline, as
        // offlineBackOnHomeAsksForASecondPress shows.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Back to the home tab, then the More tab. */
    fun openSettings(main: MainActivity): SettingsFragment {
        // Popping to homeFragment with inclusive false keeps home on the stack, so the tab switch
        // starts from home whatever screen was open.
        main.navController.popBackStack(R.id.homeFragment, false)
        idle(500)
        (main.binding.bottomNavigation as BottomNavigationView).selectedItemId = R.id.settingsFragment
        idle(1000)
        assertEquals(R.id.settingsFragment, main.navController.currentDestination!!.id)
        // The cast throws ClassCastException if the tab switch did not leave SettingsFragment on
        // screen.
        return shown(main) as SettingsFragment
    }

    /**
     * Reads by reflection the binding's public field named name plus "Button", so "foo" reads
     * fooButton; an unknown name throws NoSuchFieldException.
     */
    fun row(settings: SettingsFragment, name: String): View =
        settings._binding!!.javaClass.getField(name + "Button").get(settings._binding) as View

    /**
     * The outer primary navigation fragment hosts the navigation, and its child manager's primary
     * navigation fragment is the destination on screen. Either !! throws if nothing is shown.
     */
    fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    fun tap(view: View) {
        // Resetting the debounce before each tap keeps back-to-back taps from being dropped as too
        // close together.
        DebouncedClickListener.lastClickTime = 0L
        view.performClick()
        idle(1000)
    }

    fun save(view: View, name: String) {
        // createBitmap rejects zero sizes, so a view that was never measured still gets a 1×1
        // bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/main-screens").apply { mkdirs() }
        // Files land under target/main-screens, relative to the working directory, and replace any
        // earlier file of the same name; PNG ignores the quality value.
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Moves the main looper's clock on by ms and runs every task due by then.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Fragment> waitFor(activity: EntranceActivity, type: Class<T>): T {
        // At most 120 passes, each of 20 ms real sleep and 500 ms of main-looper time. The
        // fragment is returned only once it is of the type and resumed.
        repeat(120) {
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            if (type.isInstance(shown) && shown!!.isResumed) return type.cast(shown)!!
            Thread.sleep(20)
            idle(500)
        }
        throw AssertionError(type.simpleName + " never shown")
    }
}
