/*
 * Runs the promo entrance screen. On view creation it builds an app-open ad manager and, when
 * online, fetches remote config and shows the app-open ad. It also sets readiness flags from the
 * ad-type settings. On every resume it posts intentMethod directly. That method shows a cached
 * interstitial and then goes to the language screen, or goes to the choice screen when no ad is
 * cached.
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
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.music.audioplayer.playmp3music.MainApplication
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import app.databinding.TitleBinding
import app.ads.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.isOnline
import app.ads.appopen.AppOpenAdManager as OpenAppAdManager
import app.preferences.AppPreferences

class EntranceStartPromoFragment : BaseEntranceFragment<TitleBinding>() {

    private var splashAdReady = false
    private var nativeAdReady = false
    private var adCheckCount = 0

    private var openAppAdManager: OpenAppAdManager? = null

    private val handler: Handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { intentMethod() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflateRoot(container, inflater, R.layout.fragment_entrance_promo)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the application instance is not yet set.
        openAppAdManager = OpenAppAdManager(MainApplication.instance!!)
        // Premium users get a different title text.
        if (AppPreferences.isPremium()) binding.mTitle.text = getString(R.string.plz_internet_inst)
        if (isOnline(context)) {
            // Uses a 3-second minimum fetch interval and ignores the fetch result.
            FirebaseRemoteConfig.getInstance()?.run {
                setDefaultsAsync(R.xml.remote_config_defaults)
                val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3).build()
                this.setConfigSettingsAsync(configSettings)
                fetchAndActivate().addOnCompleteListener { }.addOnFailureListener { }
            }
            if (isAdded) {
                Log.d("AdsInformation", "Call OpenApp Ad")
                // The app-open ad is requested before the flags below are set.
                openAppAdManager?.show()
                activity?.run {
                    // Type 1 only logs and leaves splashAdReady false; any other value sets it
                    // true.
                    when (AdConfig.languageAdType) {
                        0 -> splashAdReady = true
                        1 -> {
                            Log.d("AdsInformation", "Call Admob Language Interstitial")
                        }

                        else -> splashAdReady = true
                    }
                    when (AdConfig.nativeAdType) {
                        0 -> nativeAdReady = true
                        // Type 1 only logs and leaves nativeAdReady false; 0 and any other value
                        // set it true.
                        1 -> Log.d("AdsInformation", "Call Admob Language Native")
                        else -> nativeAdReady = true
                    }
                }
            }
        } else {
            splashAdReady = true
            nativeAdReady = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike an armed check, this posts on every resume, so each resume tries to navigate on a
        // later pass of the main loop.
        handler.post(runnable)
    }

    override fun onStop() {
        super.onStop()
        // Removes a queued navigation attempt that has not yet run.
        handler.removeCallbacks(runnable)
    }

    fun intentMethod() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isAdded) {
                activity?.run {
                    AdRequest.Builder().build().also { adRequest ->
                        if (interstitialAd != null) {
                            // Checks isAdded again before showing, even though the outer block
                            // already checked it.
                            if (isAdded) {
                                activity?.run {
                                    InterstitialAdManager(this).showInterstitial { onAdShowed() }
                                }
                            }
                        } else {
                            (this as EntranceActivity).showFragment("entrance_choice_screen")
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed as the callback to showInterstitial. It opens the language screen only while the
     * fragment is still attached.
     */
    fun onAdShowed() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isAdded) {
                val entranceActivity = activity as EntranceActivity
                entranceActivity.showFragment("entrance_language_screen")
            }
        }
    }
}
