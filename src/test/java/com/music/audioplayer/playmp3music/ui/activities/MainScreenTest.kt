package com.music.audioplayer.playmp3music.ui.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog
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
    fun backFromATabGoesHomeThenShowsTheExitDialogWhoseCancelAndPlayCloseIt() {
        online()
        val main = home()
        // Back on another tab goes to the home screen first.
        main.binding.bottomNavigation.selectedItemId = R.id.main_menu_library
        idle(500)
        assertEquals(R.id.main_menu_library, main.navController.currentDestination!!.id)
        main.onBackPressed()
        idle(500)
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        assertFalse(main.exitDialog!!.isShowing)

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

    @Test
    fun audioPermissionDeniedLeadsToTheRationaleThenTheSettingsPage() {
        val main = home()
        val homeFragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        val audio = Manifest.permission.READ_MEDIA_AUDIO
        // The history shortcut needs audio access: the first ask is the system prompt, which the user denies.
        click(homeFragment.binding.subtitleText)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(audio), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(500)

        // Denied once: the system now asks for a rationale, and the app explains before asking again.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(audio, true)
        click(homeFragment.binding.subtitleText)
        val rationale = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.audio_permission_rationale), rationale.findViewById<TextView>(android.R.id.message)!!.text.toString())
        save(rationale.window!!.decorView, "audio-permission-rationale")
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle(500)

        // Denied for good: the app offers its settings page instead.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(audio, false)
        click(homeFragment.binding.subtitleText)
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.audio_permission_denied), settings.findViewById<TextView>(android.R.id.message)!!.text.toString())
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(500)
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        assertEquals("package:" + main.packageName, opened.dataString)

        // Granted: the shortcut no longer asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(audio)
        val asked = shadowOf(main).lastRequestedPermission
        click(homeFragment.binding.subtitleText)
        assertTrue(shadowOf(main).lastRequestedPermission === asked)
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
