/*
 * Runs the first-launch language picker. It saves the user's choice, then shows a loaded
 * interstitial or opens the main activity. initializeFragment runs once, guarded by the
 * initialized flag. It fills the list from LanguageProvider using the saved language name, colours
 * the background from the saved theme, asks for a native ad and for notification permission, and
 * hides the ad area when no ad is expected. showLanguages records a picked item and rebuilds the
 * list around it. Both onSubmitClick's no-ad branch and onInterstitialDismissed set
 * AdFlowState.stage to 2 and end in proceedToNextScreen.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.list.LanguageAdapter
import app.adcache.AdHolder
import app.ads.InterstitialAdManager
import utils.ClickUtils
import compat.ContextPermissions
import ads.AdConfig
import app.databinding.StatusBaseBinding as EntranceLanguageBinding
import app.languages.LanguageProvider
import app.listeners.LanguageSelectionListener
import app.model.LanguageItem as LanguageModel
import app.preferences.AppPreferences
import app.utils.AdFlowState
import logging.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.adsconfig.admob.utils.NativeType
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants
import com.music.audioplayer.playmp3music.ui.activities.enterence.EntranceActivity
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntranceLanguageFragment : BaseEntranceFragment<EntranceLanguageBinding>(),
    LanguageSelectionListener {

    @JvmField var selectedLanguage : LanguageModel? = null


    /**
     * Built on first use, with this fragment passed as the adapter's LanguageSelectionListener.
     */
    private val adapter: LanguageAdapter by lazy { LanguageAdapter(this) }

    private val languageProvider: LanguageProvider by lazy { LanguageProvider() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflateRoot(container, inflater, R.layout.fragment_entrance_language)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeFragment sets initialized to true before anything else, so its setup runs only
        // once.
        if (!initialized) initializeFragment()
        Logger.logEvent("language_screen")
        // Same test that keeps the ad area visible at the end of initializeFragment: ads enabled
        // and user not premium.
        if (helper.adSettings().isEnabled() && !AppPreferences.isPremium()) {
            Logger.logEvent("exp_ft_language")
        }
    }

    private fun initializeFragment() {
        initialized = true

        // Any analytics error, including the exception from activity!! when detached, is swallowed
        // so the list setup below still runs.
        try {
            val bundle = Bundle()
            bundle.putString(
                "SELECT_LANGUAGE_FIRST_TIME_SCREEN",
                "SELECT_LANGUAGE_FIRST_TIME_SCREEN"
            )
            FirebaseAnalytics.getInstance(activity!!)
                .logEvent("SELECT_LANGUAGE_FIRST_TIME_SCREEN", bundle)
        } catch (ignored: java.lang.Exception) {
        }
        val binding = binding
        binding.rvLanguages.adapter = adapter
        // The saved language name lets the provider build the initial list relative to the current
        // choice.
        val cur = AppPreferences.getLanguageName()
        adapter.submitList(languageProvider.getLanguages(cur))

        try {
            val selectedTheme = AppPreferences.getSelectedTheme()
            // Theme 0 and themes 6 to 9 get a black background and every other value gets white,
            // so theme 3 gives white; any failure is only logged.
            if (selectedTheme != 0) {
                when (selectedTheme) {
                    6, 7, 8, 9 -> binding.mainLayout.setBackgroundColor(
                        ContextPermissions.getColor(requireContext(), R.color.black)
                    )
                    else -> binding.mainLayout.setBackgroundColor(
                        ContextPermissions.getColor(requireContext(), R.color.white)
                    )
                }
            } else {
                binding.mainLayout.setBackgroundColor(
                    ContextPermissions.getColor(requireContext(), R.color.black)
                )
            }
        } catch (e: java.lang.Exception) {
            Logger.logError("initThemeTAG", e)
        }

        ClickUtils.setOnSingleClickListener(binding.btnContinue, EntranceLanguageSubmitAction(this))

        // Non-premium users get a large native ad placed in adsPlaceHolder.
        if (isAdded && !AppPreferences.isPremium()) {
            this.helper.adManager.value
                .loadAndShowNative(
                    activity,
                    binding.adsPlaceHolder,
                    NativeType.LARGE
                )
        }

        // Ask for notification permission without falling back to the settings screen
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(false)
        }

        // With ads enabled for a non-premium user the layout is left as is; otherwise the
        // guideline moves to 0.99 and the ad area is hidden, so a premium user never sees the
        // empty slot.
        if (this.helper.adSettings().isEnabled() && !AppPreferences.isPremium()) return
        binding.guideline.setGuidelinePercent(0.99f)
        binding.adsPlaceHolder.visibility = View.GONE
    }

    override fun showLanguages(item: LanguageModel) {
        // The list is rebuilt from the picked language's name, replacing the previous list in the
        // adapter.
        selectedLanguage = item
        adapter.submitList(languageProvider.getLanguages(item.languageName))
    }

    // Shows the interstitial if one is loaded, otherwise continues straight to the next screen
    fun onSubmitClick() {
        CoroutineScope(Dispatchers.Main).launch {
            val fragment = this@EntranceLanguageFragment
            // Needs a cached interstitial and a non-premium user; if the activity is null at that
            // moment nothing happens and the screen does not advance.
            if (AdHolder.interstitialAd != null && !AppPreferences.isPremium()) {
                val activity = fragment.activity
                if (activity != null) {
                    InterstitialAdManager(activity).showInterstitial(EntranceAdCallback(fragment, 1))
                }
            } else {
                // First-Shazam is set true only when AdConfig.firstShazamMode equals 1.
                Constants.setFirstShazam(AdConfig.firstShazamMode == 1)
                AdFlowState.stage = 2
                Constants.setInterAdShown(true)
                proceedToNextScreen(fragment)
            }
        }
    }

    /**
     * Clearing AdHolder.interstitialAd keeps the same ad from being offered again; here
     * setInterAdShown runs after navigation rather than before it.
     */
    fun onInterstitialDismissed() {
        CoroutineScope(Dispatchers.Main).launch {
            AdHolder.interstitialAd = null
            AdFlowState.stage = 2
            proceedToNextScreen(this@EntranceLanguageFragment)
            Constants.setInterAdShown(true)
        }
    }

    companion object {

        /**
         * Marks the first-time flow done and disables the continue button against repeated taps;
         * the cast requires the fragment to be attached to an EntranceActivity.
         */
        fun proceedToNextScreen(fragment: EntranceLanguageFragment) {
            AppPreferences.markFirstTimeMusicDone()
            fragment.binding.btnContinue.isEnabled = false
            (fragment.activity as EntranceActivity).openMainActivity()
        }
    }
}
