/*
 * Builds the settings screen. Most rows either navigate to another destination or run a numbered
 * SettingsAction. onViewCreated hides the activity's container and picks the theme icon and
 * background from AppPreferences.selectedTheme. It also creates the theme and sleep-timer dialogs
 * and binds every click handler. The two premium entry points navigate only while settings is the
 * current destination. scheduleSleepTimer is public so a caller outside this class can enqueue a
 * single replaceable WorkManager job that later runs SleepTimerWorker.
 */
package com.music.audioplayer.playmp3music.ui.fragments.settings

import app.databinding.SettingsBinding
import app.playback.AppCallbacks
import app.settings.listeners.SettingsAction
import app.sleeptimer.SleepTimerDialog
import app.sleeptimer.ThemeDialog
import extensions.showToast
import logging.Logger
import app.preferences.AppPreferences
import utils.ClickUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.audios.workmanager.SleepTimerWorker
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

class SettingsFragment : AbsMusicServiceFragment(R.layout.settings) {

    var _binding: SettingsBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView has
     * set _binding.
     */
    private val binding get() = _binding!!
    lateinit var dialogHelper: SleepTimerDialog
    var popupMenu: ThemeDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings, container, false)

        // Binding to the already inflated view keeps the returned view and the binding on the same
        // hierarchy.
        _binding = SettingsBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the activity container
        (activity as MainActivity).binding.container.visibility = View.GONE

        // The dialog is created only while a context exists, so popupMenu can stay null. Its
        // onThemeSelected callback is a SettingsAction built with code 0.
        context?.let { ctx ->
            popupMenu = ThemeDialog(ctx, mainActivity(), 0).also { it.onThemeSelected = SettingsAction(this, 0) }
        }

        // Hide PREMIUM when user is premium
        if (AppPreferences.isPremium && this@SettingsFragment.isAdded) {
            binding.premiumLayout.visibility = View.GONE
        }

        //Select theme icon based upon theme
        when (AppPreferences.selectedTheme) {
            // Themes 0 and 6 through 9 get the light icon and every other value gets the dark one.
            // For example, theme 7 shows img_light_theme and theme 3 shows img_dark_theme.
            0 -> binding.themeIcon.setImageResource(R.drawable.img_light_theme)
            in 6..9 -> binding.themeIcon.setImageResource(R.drawable.img_light_theme)
            else -> binding.themeIcon.setImageResource(R.drawable.img_dark_theme)
        }

        // requireContext and requireActivity throw IllegalStateException if the fragment is
        // detached, so this must stay inside the view lifecycle.
        dialogHelper = SleepTimerDialog(requireContext(), requireActivity())

        binding.versionText.text = "3.3.3"

        // Select color of layout based upon theme
        when (AppPreferences.selectedTheme) {
            // This uses the same split as the icon: theme 8 gets bg_color and theme 2 gets
            // transparent_black.
            0, in 6..9 -> {
                binding.mainLayout.setBackgroundColor(getColor(mainActivity(), R.color.bg_color))
            }

            else -> {
                binding.mainLayout.setBackgroundColor(getColor(mainActivity(), R.color.transparent_black))
            }
        }

        ClickUtils.bindClick(binding.equalizerButton) { navigateToId(R.id.settingsFragment_to_musicEqualizerFragment) } // Navigate to song equalizer screen

        ClickUtils.bindClick(binding.shareButton) { shareApp() }

        ClickUtils.bindClick(binding.privacyButton) { openPrivacyPolicy() }

        ClickUtils.bindClick(binding.premiumAnimation) {
            moveToPremium()
        }

        ClickUtils.bindClick(
            binding.rateButton
        ) { SettingsAction(this, 10).invoke() } // Rating dialog

        ClickUtils.bindClick(binding.feedbackButton) {
            navigateToId(R.id.action_global_feedbackFragmentDialogs)
        }

        ClickUtils.bindClick(
            binding.themeButton
        ) { navigateToId(R.id.settingsFragment_to_theme) }

        ClickUtils.bindClick(binding.themeIcon) { SettingsAction(this, 8).invoke() } // Light or dark dialog

        ClickUtils.bindClick(
            binding.aboutButton
        ) { SettingsAction(this, 2).invoke() } // More apps

        ClickUtils.bindClick(
            binding.languageButton
        ) { navigateToId(R.id.settingsFragment_to_languageFragment) }

        ClickUtils.bindClick(binding.policyButton) { navigateToId(R.id.action_settingsFragment_to_policyFragment) }

        ClickUtils.bindClick(binding.sleepTimerButton) { SettingsAction(this, 4).invoke() } // Sleep timer dialog

        Logger.logEvent("E17_Setting_Screen")
    }

    /** The bound music service; only used from actions that run while it is connected. */
    val musicService: MusicService
        get() = requireNotNull(AppCallbacks.service) { "music service not bound" }

    /** Opens the system share sheet with this app's store link. */
    private fun shareApp() {
        val ctx = context ?: return
        val link = "https://play.google.com/store/apps/details?id=${ctx.packageName}"
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.settings_share_text, getString(R.string.app_name), link))
        try {
            startActivity(Intent.createChooser(send, getString(R.string.settings_share_app)))
        } catch (e: Exception) {
            // If no activity can handle the chooser, or it fails to start, the error is only
            // logged and nothing is shown to the user.
            Logger.logError("shareApp", e)
        }
    }

    /** Opens R.string.privacy_policy_url in the browser. */
    private fun openPrivacyPolicy() = SettingsAction(this, 1).invoke()

    fun openPremium() {
        if (this@SettingsFragment.isAdded) {
            // The currentDestination is null before the nav graph is set, and a null id never
            // matches, so the call does nothing.
            val currentDestinationId = findNavController().currentDestination?.id

            // Check if the current destination is settingsFragment
            if (currentDestinationId == R.id.settingsFragment) {
                val bundle = Bundle()
                findNavController().navigate(R.id.action_global_premiumFragment, bundle, null, null)
            }
        }
    }

    fun moveToPremium() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, and
        // isAdded is checked again inside the coroutine before navigation is touched.
        lifecycleScope.launch {
            if (this@SettingsFragment.isAdded) {
                val currentDestinationId = findNavController().currentDestination?.id

                // Check if the current destination is settingsFragment
                if (currentDestinationId == R.id.settingsFragment) {
                    // This goes to a different global destination than openPremium and passes no
                    // arguments.
                    val navAction = ActionOnlyNavDirections(R.id.action_global_premiumFragmentAdvance)
                    findNavController().navigate(navAction)
                }
            }
        }
    }

    /*
     * Enqueues the sleep timer work, replacing any pending one
     * */
    fun scheduleSleepTimer(seconds: Long, context: Context, isTimerOff: Boolean) {
        try {
            // The flag is handed to SleepTimerWorker as input data, so the same job is enqueued
            // both to start and to switch off the timer.
            val inputData = workDataOf("isTimerOff" to isTimerOff)
            val workRequest = OneTimeWorkRequest.Builder(SleepTimerWorker::class.java)
                .setInitialDelay(seconds, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()

            // The unique name with REPLACE cancels any pending sleep-timer job first. For example,
            // scheduling 900 seconds and then 300 seconds leaves one job, which runs about 5
            // minutes after the second call.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SleepTimerWork",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )

            // The toast text follows only the flag and is shown right after enqueueing, not when
            // the worker runs.
            if (isTimerOff) {
                showToast("Sleep Timer has been deactivated")
            } else {
                showToast("Music will stop after the selected time")
            }
        } catch (e: Exception) {
            // Any exception from building or enqueueing is logged here, which also skips the
            // toast.
            Logger.logError("workManagerTAG", e)
        }
    }
}
