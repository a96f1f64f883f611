/*
 * Runs a splash screen that waits for ad loading to settle before moving on to the slider
 * fragment. onViewCreated picks a path: with no network or a premium user it sets the ad flags
 * itself or schedules navigation, and otherwise it passes this fragment to AdsInitializer through
 * a listener. The flags adAllowed and adCompleted, with adCheckCount, are shared between
 * showAppOpenAd and the periodic adCheckRunnable on mainHandler. Once both flags are true,
 * scheduleAdCheck leads to intentMethod, which shows a stored interstitial if one exists and
 * otherwise opens the slider fragment. onPause and onStop cancel the periodic check, and onResume
 * reposts it only when adsChecked is set.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.W_2
import app.adcache.AdHolder
import ads.AdConfig
import app.ads.InterstitialAdManager
import app.adsinit.AdsInitializer
import app.adview.AdViewManager
import app.entrance.EntranceFragmentAdListener as FragmentCallback
import app.databinding.FragmentEntranceBinding
import app.preferences.AppPreferences
import ui.callbacks.CallbackAdapter
import app.work.isNetworkAvailable
import adcallbacks.AdShowListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EntranceFragment : BaseEntranceFragment<FragmentEntranceBinding>() {

    /**
     * Set to true once the splash native step is finished; updateAdCounter navigates only when
     * this and adAllowed are both true.
     */
    @JvmField var adCompleted = false
    /**
     * Set to true once the interstitial step no longer needs waiting for.
     */
    @JvmField var adAllowed = false
    /**
     * Number of checks done so far; after 11 checks, updateAdCounter forces both flags true.
     */
    @JvmField var adCheckCount = 0
    /**
     * Main-thread handler that posts and cancels adCheckRunnable, so the checks run on the UI
     * thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Gate for onResume: the periodic check restarts only after this is true.
     */
    @JvmField var adsChecked = false

    // Runnable for periodic ad checking
    @JvmField val adCheckRunnable = Runnable {
        checkAdvertisement()
    }

    init {
        // Registered in init because AndroidX requires activity-result registration before the
        // fragment reaches the CREATED state.
        registerForActivityResult(W_2(3), CallbackAdapter(this))
    }

    private val adLogTag = "AdsInformation"
    private val adManager by lazy {
        AdViewManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateRoot(container, inflater, R.layout.fragment_entrance)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            adManager // reads the lazy ad manager before the container is cleared
            binding.mFrameLayout.removeAllViews() // Clear views
        } catch (e: Exception) {
            Log.e("onDestroy", e.message.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels only checks posted on mainHandler. Navigations already queued by scheduleAdCheck
        // use their own Handler and still fire.
        mainHandler.removeCallbacks(adCheckRunnable)
    }

    override fun onResume() {
        super.onResume()
        if (adsChecked) {
            mainHandler.post(adCheckRunnable) // Restart checking if needed
        }
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(adCheckRunnable)
    }

    // Fragment lifecycle methods

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Constants.setSplashOpenShown(false)
        binding.apply {
            // Themes 0 and 6 to 9 give false and every other value gives true; the result goes
            // into the binding's isSelected variable.
            val theme = AppPreferences.getSelectedTheme()
            val isLightTheme = when (theme) {
                0 -> false
                6, 7, 8, 9 -> false
                else -> true
            }
            isSelected = isLightTheme
        }
        // Inside this branch, a connected device means the user is premium, so the 2000 ms
        // scheduled navigation is what runs. Offline, both flags are set and the check posted from
        // onResume takes over.
        if (!isNetworkAvailable(context) || AppPreferences.isPremium()) {
            adsChecked = true
            if (isNetworkAvailable(context)) {
                binding.mTitleView.text = getString(R.string.open_ad)
            }
            if (isAdded) {
                adCheckCount = 0
                if (isNetworkAvailable(context)) {
                    fetchRemoteConfig()
                    if (!AppPreferences.isPremium()) {
                        showAppOpenAd()
                    } else {
                        Log.d("DAASSD", "Here value ${AppPreferences.isPremium()}")
                        scheduleAdCheck(2000)
                    }
                } else {
                    // Offline trace: onResume posts the check, updateAdCounter(false) calls
                    // scheduleAdCheck(4000), and intentMethod opens the slider about 4 s later.
                    adCompleted = true
                    adAllowed = true
                }

            }
        } else {
            // Connected non-premium users get ad initialization, with this fragment wrapped as the
            // listener.
            activity?.let { mActivity ->
                AdsInitializer(mActivity).initialize(FragmentCallback(this))
            }
        }

        // Handle back press
        val callback = object : OnBackPressedCallback(true) {
            // The empty handler consumes back presses, so back does nothing while this view is
            // alive. It is tied to viewLifecycleOwner, so it is removed with the view.
            override fun handleOnBackPressed() {}
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }


    fun fetchRemoteConfig() {
        FirebaseRemoteConfig.getInstance()?.let { mConfig ->
            mConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            val settings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()

            mConfig.setConfigSettingsAsync(settings)
            mConfig.fetchAndActivate()
                .addOnCompleteListener(com.google.firebase.remoteconfig.b_2(mConfig, 2))
                .addOnFailureListener {}
        }
    }

    private fun scheduleAdCheck(delayMillis: Long) {
        // Uses a new Handler on each call, so every call queues its own intentMethod run, and
        // mainHandler cannot cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            CoroutineScope(Dispatchers.Main).launch {
                intentMethod()
            }
        }, delayMillis)
    }

    fun showAppOpenAd() {
        if (isAdded) {
            Log.d(adLogTag, "Call In App OpenApp Ad")
            activity?.let {
                // Types 0 and any value other than 1 allow moving on at once. Type 1 starts
                // loading and leaves adAllowed unchanged here.
                when (AdConfig.splashInterstitialType) {
                    0 -> adAllowed = true
                    1 -> {
                        activity?.let { mActivity ->
                            Log.d(adLogTag, "Call Admob Splash Interstitial")
                            val adManager = InterstitialAdManager(mActivity)
                            val adUnit = resources.getString(R.string.splash_open)
                            adManager.loadInterstitial(
                                adUnit, AdConfig.splashInterstitialType, AppPreferences.isPremium(),
                                isNetworkAvailable(context), FragmentCallback(this)
                            )
                        }
                    }

                    else -> {
                        adAllowed = true
                    }
                }
                // Every branch sets adCompleted to true, so only adAllowed can keep the check
                // waiting.
                when (AdConfig.splashNativeType) {
                    0 -> adCompleted = true
                    1 -> adCompleted = true

                    else -> {
                        adCompleted = true
                    }
                }
            }
        }

    }

    private fun checkAdvertisement() {
        CoroutineScope(Dispatchers.Main).launch {
            // Reads connectivity on the main thread; the value decides which branch of
            // updateAdCounter runs.
            val isNetworkAvailable = isNetworkAvailable(context)
            withContext(Dispatchers.Main) {
                updateAdCounter(isNetworkAvailable)
            }
        }
    }

    // Counter-based ad checking (up to 11 checks, 1000ms apart)
    private fun updateAdCounter(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            // Trace when the flags never turn true: checks 1 to 11 each repost after 1000 ms.
            // Check 12, about 11 s after the first, forces both flags and navigates 500 ms later.
            if (adCheckCount < 11) {
                try {
                    adCheckCount++
                    if (adAllowed && adCompleted) {
                        // Both flags are ready, so navigation is queued and the runnable is not
                        // reposted, which ends the checks.
                        scheduleAdCheck(500)
                        mainHandler.removeCallbacks { checkAdvertisement() }
                    } else {
                        mainHandler.removeCallbacks { checkAdvertisement() }
                        mainHandler.postDelayed(adCheckRunnable, 1000)
                    }
                    Log.d(adLogTag, "Check Ads counter : $adCheckCount")
                } catch (e: Exception) {
                    Log.e(adLogTag, e.message.toString())
                }
            } else {
                adAllowed = true
                adCompleted = true
                scheduleAdCheck(500)
                mainHandler.removeCallbacks { checkAdvertisement() }
            }
        } else {
            // Offline, no further check is posted; navigation simply runs after 4000 ms.
            scheduleAdCheck(4000)
        }
    }

    // Navigation methods
    private fun intentMethod() {
        // Delayed callbacks can fire after the fragment is detached, so navigation runs only while
        // it is still attached to an activity.
        if (isAdded && activity != null) { // Check if fragment is still added and activity is not null
            // Without a loaded interstitial, each branch below opens the slider fragment.
            if (AdHolder.interstitialAd != null) {
                showInterstitialAds()
            } else {
                if (helper.settings().isEnabled()) {
                    if (!AppPreferences.isPremium()) {
                        if (AdConfig.sliderAdType != 0) {
                            (activity as EntranceActivity).showFragment("fragment_slider")
                        } else {
                            (activity as EntranceActivity).showFragment("fragment_slider")
                        }
                    } else {
                        (activity as EntranceActivity).showFragment("fragment_slider")
                    }
                } else {
                    (activity as EntranceActivity).showFragment("fragment_slider")
                }

            }
        }
    }

    private fun showInterstitialAds() {
        activity?.let { mActivity ->
            val adManager = InterstitialAdManager(mActivity)
            adManager.showInterstitial(object : AdShowListener {
                override fun onAdDismissed() {
                    // Cleared so that a later intentMethod call does not try to show the same ad
                    // again.
                    AdHolder.interstitialAd = null
                    CoroutineScope(Dispatchers.Main).launch {
                        if (!isAdded || activity == null) return@launch
                        // After the state is saved, a fragment transaction would throw. Setting
                        // the flags here lets the first check after resuming queue navigation
                        // within 500 ms.
                        if (isStateSaved) {
                            // Navigation resumes through the ad check posted from onResume.
                            adAllowed = true
                            adCompleted = true
                            adsChecked = true
                            return@launch
                        }
                        if (AdConfig.sliderAdType != 0) {
                            (activity as EntranceActivity).showFragment("fragment_slider")
                        } else {
                            (activity as EntranceActivity).showFragment("fragment_slider")
                        }
                    }
                }
            })
        }
    }
}
