/*
 * Runs the first entrance screen, which decides when to leave for the tutorial screen. On view
 * creation it either binds an ad service connection (online and not premium) or sets the two
 * readiness flags itself, loading a splash interstitial for one ad type. From onResume, while
 * adCheckPending is set, it checks those flags about once a second for at most ten passes. When
 * the checks end, it shows a cached interstitial if one exists and the user is not premium;
 * otherwise it goes straight to the tutorial fragment, and dismissing the ad also leads there. The
 * handler and runnable are shared fields, and onStop removes a queued check.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import ads.AdConfig
import app.adcache.AdHolder.interstitialAd
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.entrance.EntranceStartAdListener as AdFlowCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import connection.ServiceConnectionHolder
import app.databinding.FragmentEntranceStartBinding
import app.ads.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nativead.NativeAdManager
import navigation.entranceScreen
import network.isOnline
import app.preferences.AppPreferences

class EntranceStartFragment : BaseEntranceFragment<FragmentEntranceStartBinding>() {
    
    /**
     * Created on first access; in this class that access happens only in onDestroyView.
     */
    private val nativeAdManager by lazy { NativeAdManager() }
    /**
     * These four are plain public fields, so other code, such as the callback objects built with
     * this fragment, can read and set them.
     */
    @JvmField var splashAdReady = false
    @JvmField var nativeAdReady = false
    /**
     * Counts polling passes; checkAdCounter stops waiting once this reaches 10.
     */
    @JvmField var adCheckCount = 0
    @JvmField var adCheckPending = false
    
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted from onResume and reposted by checkAdCounter, so one chain of checks runs on the main
     * thread.
     */
    @JvmField val runnable = Runnable { checkAdvertisement() }
    private val logTag = "adsTestingTAG"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Theme values 0, 6, 7, 8 and 9 turn lightTheme off; any other value, for example 3, turns
        // it on.
        binding.lightTheme = when (AppPreferences.getSelectedTheme()) {
            0, 6, 7, 8, 9 -> false

            else -> true
        }
        
        // Cleared on every view creation.
        Constants.splashOpenShown = false
        // In this branch the ad flow goes to the service connection with a callback, and neither
        // readiness flag is set here.
        if (isOnline(context) && !AppPreferences.isPremium()) {
            activity?.let { ServiceConnectionHolder(it).bind(AdFlowCallback(this)) }
        } else {
            // Reached when offline or premium; the title changes only in the premium-but-online
            // case.
            if (isOnline(context)) binding.titleView.text = getString(R.string.plz_internet_inst)
            if (isAdded) {
                // Arms polling for onResume and resets the counter, so the ten-pass limit starts
                // again from zero.
                adCheckPending = true
                adCheckCount = 0
                if (isOnline(context)) {
                    // The fetch is not awaited, so the AdConfig values read below may come from
                    // before this fetch.
                    fetchRemoteConfig()
                    if (isAdded) {
                        Log.d("AdsInformation", "Call OpenApp Ad")
                        activity?.run {
                            // Type 1 starts loading an interstitial and leaves splashAdReady false
                            // for now; any other value marks the splash side ready at once.
                            when (AdConfig.splashAdType) {
                                0 -> splashAdReady = true
                                1 -> showSplashInterstitial()
                                else -> splashAdReady = true
                            }

                            // Every branch sets nativeAdReady to true.
                            when (AdConfig.nativeAdType) {
                                0 -> nativeAdReady = true
                                1 -> nativeAdReady = true
                                else -> nativeAdReady = true
                            }
                        }
                    }
                } else {
                    // When offline, both flags are set. checkAdCounter then takes its offline path
                    // and waits a fixed 4000 ms.
                    splashAdReady = true
                    nativeAdReady = true
                }
            }
        }
        // The empty handler stays enabled, so back presses do nothing. Registering it with
        // viewLifecycleOwner removes it when the view is destroyed.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Sets defaults from XML and a 3-second minimum fetch interval, then fetches and activates.
     * Both listeners are empty, so success and failure are ignored.
     */
    fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance()?.run {
            setDefaultsAsync(R.xml.remote_config_defaults)
            val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3).build()
            this.setConfigSettingsAsync(configSettings)
            fetchAndActivate().addOnCompleteListener { }.addOnFailureListener { }
        }
    }

    // Show Splash Interstitial Ad
    private fun showSplashInterstitial() {
        activity?.let {
            Log.d("AdsInformation", "Call Admob Splash Interstitial")
            // Passes the splash ad unit string, the ad type, the premium and online states, and a
            // callback tied to this fragment.
            InterstitialAdManager(it).loadInterstitial(
                resources.getString(
                    R.string.splash_id
                ), AdConfig.splashAdType, AppPreferences.isPremium(), isOnline(
                    context
                ), AdFlowCallback(this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only starts checking once adCheckPending is set; post runs the check on a later pass of
        // the main loop.
        if (adCheckPending) handler.post(runnable)
    }

    override fun onStop() {
        super.onStop()
        // Removes only a queued check. Delayed intentMethod posts made on separate Handler
        // instances stay queued.
        handler.removeCallbacks(runnable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateRoot(container, inflater, R.layout.fragment_entrance_start)
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception during teardown is logged and ignored.
        try {
            nativeAdManager.destroyAd()
            binding.adContainer.removeAllViews()
        } catch (e: Exception) {
            Log.e("onDestroy", e.message.toString())
        }
    }
    
    // Checks connectivity off the main thread, then evaluates the ad state on the main thread
    private fun checkAdvertisement() {
        // The connectivity check runs on the IO dispatcher, and the counter logic switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val isConnected = isOnline(context)
            withContext(Dispatchers.Main) {
                checkAdCounter(isConnected, this@EntranceStartFragment)
            }
        }
    }
    
    /**
     * The parameter named requireContext is this fragment. When online, each pass under the limit
     * adds one to the count. If both flags are set, it schedules intentMethod in 500 ms; otherwise
     * it reposts the check in 1000 ms. Example: with a slow splash load, counts 1 to 10 each
     * repost, and on the eleventh pass count 10 fails the test, so it navigates after 500 ms.
     */
    private fun checkAdCounter(isConnected: Boolean, requireContext: EntranceStartFragment) {
        val handler = requireContext.handler
        val adRunnableInterruptCallback = Runnable { requireContext.intentMethod() }
        if (isConnected) {
            if (requireContext.adCheckCount < 10) {
                try {
                    // Net effect is a single increment, for example 3 becomes 4.
                    requireContext.adCheckCount = ++requireContext.adCheckCount
                    if (requireContext.nativeAdReady && requireContext.splashAdReady) {
                        // Posted on a new Handler rather than the field, so onStop does not cancel
                        // it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            requireContext.intentMethod()
                        }, 500)
                        handler.removeCallbacks(adRunnableInterruptCallback)
                    } else {
                        handler.removeCallbacks(adRunnableInterruptCallback)
                        handler.postDelayed(requireContext.runnable, 1000)
                    }
                    Log.d(requireContext.logTag, "Check Ads counter : ${requireContext.adCheckCount}")
                } catch (e: Exception) {
                    Log.e("AdsInformation", e.message.toString())
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    requireContext.intentMethod()
                }, 500)
                handler.removeCallbacks(adRunnableInterruptCallback)
            }
        } else {
            // When offline there is no counting: it waits a fixed 4000 ms and then navigates.
            Handler(Looper.getMainLooper()).postDelayed({
                requireContext.intentMethod()
            }, 4000)
        }
    }

    private fun intentMethod() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The guard matters because this is reached from delayed posts that may fire after the
            // fragment has detached.
            if (isAdded) {
                // interstitialAd is a shared holder. When an ad is cached and the user is not
                // premium, navigation waits for onAdDismissed.
                if (interstitialAd != null && !AppPreferences.isPremium()) {
                    activity?.run {
                        InterstitialAdManager(this).showInterstitial { onAdDismissed() }
                    }
                } else activity?.run {
                    // Sets entranceScreen to 2 before switching the activity to the tutorial
                    // fragment.
                    entranceScreen = 2
                    (this as EntranceActivity).showFragment("entrance_tutorial_screen")
                }
            }
        }
    }

    fun onAdDismissed() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Clearing the shared holder keeps the same ad from being shown again.
            interstitialAd = null
            activity?.run {
                entranceScreen = 2
                (this as EntranceActivity).showFragment("entrance_tutorial_screen")
            }
        }
    }
}
