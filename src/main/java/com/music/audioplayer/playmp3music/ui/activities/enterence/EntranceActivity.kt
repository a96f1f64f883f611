/*
 * Runs the entry flow before the main screen. The saved language is applied to the context, the
 * splash screen is installed, and one onboarding fragment is chosen depending on whether this is
 * the first launch. showFragment swaps the single fragment in the container by tag.
 * requestAudioPermission chooses between the system prompt, an explanation dialog and a dialog
 * leading to app settings. resumeCallback and pendingCallback let other code react when the user
 * returns, and checkToNextPermission opens MainActivity once access is granted.
 */
package com.music.audioplayer.playmp3music.ui.activities.enterence

import collections.ListUtils
import compat.SplashScreenCompat
import app.remoteconfig.RemoteConfigHelper
import compat.ContextPermissions
import app.databinding.FrameLayoutBaseBinding
import locale.LocaleHelper
import permissions.PermissionRationale
import app.preferences.AppPreferences
import prefs.PrefsHolder
import splash.SplashScreenHelper
import logging.Logger
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.net.Uri
import android.view.View
import android.util.Log
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.extensions.activity_getGPS
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.choice.ChoiceFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceLanguageFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntranceStartFragment
import com.music.audioplayer.playmp3music.ui.fragments.entrance.PremissionFragment
import com.music.audioplayer.playmp3music.ui.fragments.fullscreen_native.FullScreenNativeFragment
import com.music.audioplayer.playmp3music.ui.fragments.start_premium.FragmentStartPremium
import com.music.audioplayer.playmp3music.ui.fragments.tutorial.TutorialFragment
import java.util.Locale

class EntranceActivity : AppCompatActivity() {
    /**
     * Run from onResume only while audio permissions are granted, with the code of the settings
     * screen last opened ([requestCode], set by the screen that opens it).
     */
    var resumeCallback: ((Int) -> Unit)? = null
    var requestCode: Int = INITIAL_VALUE
    /**
     * Receives null, the only argument settingsLauncher ever passes to it.
     */
    var pendingCallback: ((View?) -> Unit)? = null
    private val prefsHolder = PrefsHolder()

    /**
     * Wraps the base context with the saved language before any resources load; if that fails the
     * exception is logged and the unwrapped base context is attached.
     */
    override fun attachBaseContext(newBase: Context) {
        var context = newBase
        try {
            val appLanguage = AppPreferences.getLanguageName()
            val newLocale = Locale.forLanguageTag(appLanguage)
            context = LocaleHelper.wrap(newBase, newLocale)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SDK 31 (S) and above use SplashScreenHelper; older versions use SplashScreenCompat.
        val splashScreen =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SplashScreenHelper(this)
            } else {
                SplashScreenCompat(this, 21)
            }

        splashScreen.install()

        activity_getGPS()
        enableEdgeToEdge()
        Constants.setInAppDialogShown(false)
        val viewBinding: FrameLayoutBaseBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_entrance)
        // Only left and right padding is applied for the system bars, while top and bottom stay 0
        // under edge-to-edge. Returning insets unconsumed lets child views still apply them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, 0, systemBars.right, 0)
            insets
        }

        RemoteConfigHelper.assignRemoteValues()

        // A first launch records the first-launch flag and opens the start screen, while later
        // launches open the entrance screen. Each path logs its own two events.
        if (AppPreferences.getFirstTimeMusic()){
            Log.d("DAASSD", "first time")
            Constants.setAppFirstLaunch(true)
            showFragment("entrance_start_screen")
            Logger.logEvent(title = "splash_ft")
            Logger.logEvent(title = "E1_Splash_First_Time")
        }else{
            Log.d("DAASSD", "second time")
            Constants.setAppFirstLaunch(false)
            showFragment("entrance_screen")
            Logger.logEvent(title = "splash_st")
            Logger.logEvent(title = "E1_Splash_Second_Time")
        }

    }



    override fun onResume() {
        super.onResume()
        // While any audio permission is missing the callback is skipped, so returning from
        // settings without granting access does nothing here.
        if (hasAudioPermissions()) {
            resumeCallback?.invoke(requestCode)
        }
    }

    /**
     * Replaces whatever occupies main_fragment_container, so only one onboarding screen is shown
     * at a time, and no back-stack entry is added. An unknown tag matches no branch and does
     * nothing. An exception from commit, such as one thrown after the state has been saved, is
     * logged instead of propagated.
     */
    fun showFragment(fragmentTag: String) {
        try {
            when (fragmentTag) {
                "entrance_premium_fragment" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, FragmentStartPremium())
                    transaction.commit()
                }

                "entrance_start_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, EntranceStartFragment())
                    transaction.commit()
                }

                "entrance_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, EntranceFragment())
                    transaction.commit()

                }

                "entrance_promo_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, EntrancePromoFragment())
                    transaction.commit()
                }

                "entrance_language_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, EntranceLanguageFragment())
                    transaction.commit()
                }

                "fragment_slider", "entrance_choice_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, ChoiceFragment())
                    transaction.commit()

                }

                "fragment_full_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(
                        R.id.main_fragment_container,
                        FullScreenNativeFragment()
                    )
                    transaction.commit()
                }

                "entrance_permission_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, PremissionFragment())
                    transaction.commit()
                }

                "entrance_tutorial_screen" -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.main_fragment_container, TutorialFragment())
                    transaction.commit()
                }


            }
        } catch (e: Exception) {
            Logger.logError("FragmentSelectionTag", e)
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Fixed once at construction. Below SDK 33 it holds read storage, plus write storage up to SDK
     * 29 (Q); from 33 it holds only READ_MEDIA_AUDIO. For example, SDK 30 asks for
     * READ_EXTERNAL_STORAGE alone, and SDK 28 asks for both storage permissions.
     */
    private val permissions = if (Build.VERSION.SDK_INT < 33) {
        ListUtils.asArrayList(Manifest.permission.READ_EXTERNAL_STORAGE).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
    } else {
        ListUtils.asArrayList(Manifest.permission.READ_MEDIA_AUDIO)
            .toTypedArray()
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> result.resolve() }

    /**
     * The result code is ignored, so any return from the settings screen runs pendingCallback.
     */
    private val settingsLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { pendingCallback?.invoke(null) }

    /**
     * Three cases are handled. If the system wants a rationale for any permission, an explanation
     * dialog is shown whose OK re-requests. Otherwise, on the first ask, the system prompt is
     * launched directly. In all remaining cases, the state after repeated denials, a dialog offers
     * the app settings page. Cancel in either dialog only closes it.
     */
    fun requestAudioPermission() {
        if (permissions.any { PermissionRationale.shouldShow(this, it) }) {
            // This is the only place in this class that clears the first-time flag. After a
            // rationale has been shown once, later calls without a rationale go to the settings
            // dialog.
            prefsHolder.prefs().setFirstTimeAskingAudioPermission(false)
            // Each dialog is shown only while the activity is not finishing, so it is never
            // attached to a closing window.
            MaterialAlertDialogBuilder(this)
                .setTitle(this.getString(R.string.permission_required))
                .setMessage(this.getString(R.string.allow_access_to_use_this_app_features))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.ok)) { _, _ ->
                    permissionLauncher.launch(permissions)
                }
                .setNegativeButton(this.getString(R.string.cancel)) { _, _ -> }
                .apply { if (!isFinishing) show() }
        } else if (prefsHolder.prefs().getFirstTimeAskingAudioPermission())
            try {
                permissionLauncher.launch(permissions)
            } catch (e: Exception) {
                Logger.logError("settingLauncher", e)
            }
        else
            MaterialAlertDialogBuilder(this)
                .setTitle(this.getString(R.string.permission_required))
                .setMessage(this.getString(R.string.please_allow_audio_permission_from_settings))
                .setCancelable(false)
                .setPositiveButton(this.getString(R.string.settings)) { _, _ ->
                    this.openAppSettings()
                }
                .setNegativeButton(this.getString(R.string.cancel)) { _, _ -> }
                .apply { if (!isFinishing) show() }
    }

    /**
     * all stops at the first permission not granted, so only that one is logged. The result is
     * true only when every entry is granted.
     */
    fun hasAudioPermissions() = permissions.all {
        (ContextPermissions.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED)
            .also { granted -> if (!granted) Log.d("GeneralTAG", it) }
    }

    /** Records a full grant in the preferences; the screens move on from onResume. */
    private fun Map<String, Boolean>.resolve() {
        // A partial grant leaves the preference unchanged.
        if (values.all { it }) prefsHolder.prefs().setPermissionGranted(true)
    }

    /** Opens this app's system settings page; pendingCallback runs when the user comes back. */
    private fun openAppSettings() = settingsLauncher.launch(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )

    /** After the permission screen: the main screen once audio access is granted, otherwise the request. */
    fun checkToNextPermission() {
        if (hasAudioPermissions()) openMainActivity() else requestAudioPermission()
    }

    /**
     * finish runs after MainActivity is started, so Back from the main screen does not return to
     * the entry flow. If starting fails, the error is logged and this activity stays open.
     */
    fun openMainActivity() {
        try {
            startActivity(Intent(this@EntranceActivity, MainActivity::class.java))
            finish()
        } catch (e: Exception) {
            Logger.logError("GPSSplashTag", e)
        }
    }

}
