/*
 * Runs the entrance promo screen: an app-update check first, then remote config and ad loading,
 * then a move to the choice screen. onViewCreated creates the AppOpenAdManager and asks Play for
 * update info. Success goes to UpdateInfoHandler and failure to UpdateResultCallback; if the
 * request itself throws, startAdFlow runs directly. startAdFlow sets adDone and nativeAdDone from
 * network state and AdConfig. pendingRunnable is posted on the main handler in onResume and
 * removed in onPause and onStop. intentMethod shows a cached interstitial or opens
 * "entrance_choice_screen", and onInterstitialShowed opens the same screen.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.W_2
import app.databinding.TitleBinding
import app.adcache.AdHolder
import app.ads.appopen.AppOpenAdManager
import app.ads.InterstitialAdManager
import ads.AdConfig
import app.work.NetworkUtils
import app.preferences.AppPreferences
import app.results.UpdateResultCallback
import app.runnables.PromoRunnable
import app.tasks.SuccessListenerAdapter
import app.update.UpdateInfoHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.music.audioplayer.playmp3music.MainApplication
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntrancePromoFragment : BaseEntranceFragment<TitleBinding>() {

    /**
     * Null until onViewCreated creates it from MainApplication.instance.
     */
    var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Set true by startAdFlow when no splash interstitial is expected; nativeAdDone plays the same
     * role for the splash native ad.
     */
    var adDone = false
    var nativeAdDone = false
    /**
     * Reset to 0 at the start of each startAdFlow call.
     */
    var fetchAttempts = 0

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    private val pendingRunnable = PromoRunnable(this, 27)

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(W_2(3), UpdateResultCallback(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateRoot(container, inflater, R.layout.fragment_entrance_promo)

    override fun onPause() {
        super.onPause()
        // Removing a runnable that is not pending does nothing, so doing it again in onStop is
        // harmless.
        mainHandler.removeCallbacks(pendingRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Posted once per resume; a pause or stop before it runs removes it.
        mainHandler.post(pendingRunnable)
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(pendingRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = MainApplication.instance!!
        appOpenAdManager = AppOpenAdManager(app)

        // Premium users see the continue label in place of the default title.
        if (AppPreferences.isPremium()) {
            binding.mTitle.text = getString(R.string.button_continue)
        }

        val activity = activity
        if (activity != null) {
            // Check for an app update first; the ad flow starts if the check cannot be made
            try {
                // If creating the update manager or requesting info throws, the ad flow starts at
                // once without an update check.
                val updateManager = AppUpdateManagerFactory.create(activity)
                val appUpdateInfo = updateManager.appUpdateInfo
                val updateInfoHandler = UpdateInfoHandler(this, updateManager)
                val onSuccessListener = SuccessListenerAdapter(updateInfoHandler)
                appUpdateInfo.addOnSuccessListener(onSuccessListener)
                    .addOnFailureListener(UpdateResultCallback(this))
            } catch (e: Exception) {
                startAdFlow()
            }
        }
    }

    fun startAdFlow() {
        // Returns early when the fragment is no longer attached, since this can be reached from
        // asynchronous callbacks.
        if (!isAdded) return

        fetchAttempts = 0

        // Offline, both flags are set true at once and neither remote config nor any ad is
        // requested.
        if (NetworkUtils.isNetworkAvailable(context)) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            if (remoteConfig != null) {
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                remoteConfig.setConfigSettingsAsync(
                    FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3L)
                        .build()
                )
                // The fetch is asynchronous, so the ad calls below run without waiting for new
                // config values.
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(com.google.firebase.remoteconfig.b_2(remoteConfig, 3))
                    .addOnFailureListener(com.google.gson.internal.d_2(8))
            }

            if (!isAdded) return

            Log.d("AdsInformation", "Call OpenApp Ad")
            appOpenAdManager?.loadAd()

            // With no activity, both flags keep their earlier values.
            if (activity == null) return

            // Only the value 1 leaves adDone false. A value of 0 or any other, such as 2, marks it
            // done.
            when (AdConfig.splashInterstitial) {
                0 -> adDone = true
                1 -> Log.d("AdsInformation", "Call Admob Splash Interstitial")
                else -> adDone = true
            }

            // Same rule for nativeAdDone, based on AdConfig.splashNative.
            when (AdConfig.splashNative) {
                0 -> nativeAdDone = true
                1 -> Log.d("AdsInformation", "Call Admob Splash Native")
                else -> nativeAdDone = true
            }
        } else {
            adDone = true
            nativeAdDone = true
        }
    }

    // Shows the interstitial if one is loaded, otherwise moves on to the choice screen
    fun intentMethod() {
        CoroutineScope(Dispatchers.Main).launch {
            val fragment = this@EntrancePromoFragment
            // Nothing happens if the fragment has detached by the time the coroutine runs on the
            // main thread.
            if (fragment.isAdded && fragment.activity != null) {
                AdRequest.Builder().build()
                // With a cached interstitial the screen changes later through EntranceAdCallback;
                // without one the choice screen opens immediately.
                if (AdHolder.interstitialAd != null) {
                    if (fragment.isAdded) {
                        val activity = fragment.activity
                        if (activity != null) {
                            InterstitialAdManager(activity).showInterstitial(EntranceAdCallback(fragment, 2))
                        }
                    }
                } else {
                    (fragment.activity as EntranceActivity).showFragment("entrance_choice_screen")
                }
            }
        }
    }

    /**
     * Opens the choice screen only while still added; the cast requires the host to be an
     * EntranceActivity.
     */
    fun onInterstitialShowed() {
        CoroutineScope(Dispatchers.Main).launch {
            val fragment = this@EntrancePromoFragment
            if (fragment.isAdded) {
                (fragment.activity as EntranceActivity).showFragment("entrance_choice_screen")
            }
        }
    }

}
