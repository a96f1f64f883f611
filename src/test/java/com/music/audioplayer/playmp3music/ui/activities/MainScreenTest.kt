package com.music.audioplayer.playmp3music.ui.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.preferences.AppPreferences
import app.ui.events.DebouncedClickListener
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeForceUpdateAction
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import support.UpdateManager

/**
 * The main screen's leftovers: back on the home screen (exit dialog, or a second press for offline
 * users) and the in-app update branch. Screens are saved as target/main-screens/<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @Before
    fun setUp() {
        DebouncedClickListener.lastClickTime = 0L
        val app = RuntimeEnvironment.getApplication()
        val binder = Robolectric.buildService(MusicService::class.java).create().get().onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), binder)
        AppPreferences.markFirstTimeMusicDone()
    }

    @Test
    fun backOnHomeShowsTheExitDialogWhoseCancelAndPlayCloseIt() {
        online()
        val main = home()
        main.onBackPressed()
        idle(500)
        val dialog = main.exitDialog!!
        assertTrue(dialog.isShowing)
        save(dialog.window!!.decorView, "exit-dialog")
        click(dialog.findViewById<View>(R.id.id_7f0a00f7)!!)
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        idle(500)
        assertTrue(dialog.isShowing)
        click(dialog.findViewById<View>(R.id.id_7f0a00eb)!!)
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun offlineBackOnHomeAsksForASecondPress() {
        val main = home()
        main.onBackPressed()
        idle(500)
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.exitDialog!!.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun anAvailableUpdateStartsTheImmediateUpdateFlow() {
        val main = home()
        val homeFragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        val play = FakeAppUpdateManager(main)
        play.setUpdateAvailable(1000, AppUpdateType.IMMEDIATE)
        HomeForceUpdateAction(homeFragment, UpdateManager(play)).invoke(play.appUpdateInfo.result)
        idle(500)
        assertTrue(play.isImmediateFlowVisible)

        val noUpdate = FakeAppUpdateManager(main)
        noUpdate.setUpdateNotAvailable()
        HomeForceUpdateAction(homeFragment, UpdateManager(noUpdate)).invoke(noUpdate.appUpdateInfo.result)
        idle(500)
        assertFalse(noUpdate.isImmediateFlowVisible)
    }

    private fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        return main
    }

    /** Marks the active network as reaching the internet, as a connected device reports it. */
    private fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun click(view: View) {
        DebouncedClickListener.lastClickTime = 0L
        view.performClick()
        idle(500)
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/main-screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
