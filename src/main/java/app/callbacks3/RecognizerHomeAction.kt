/*
 * Maps a numeric actionId to one behavior of the recognizer home fragment: search, recognition,
 * playlist and history navigation, rewarded ads, the privacy policy, and the feature and credit
 * dialogs. As a Function0<Unit>, an instance can be passed wherever a no-argument callback is
 * expected. It reads the terms preference, network, credits, premium flag and dialogs when
 * invoked, not when constructed. Search and recognition are gated in order: isAdded, then accepted
 * terms, then network and credits or permissions. Navigation is wrapped in
 * FragmentNavigationAction or FragmentNavigationWithArgsAction and handed to launchWhenCreated.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.home.FragmentRecognizerHome
import ads.AdConfig
import credits.creditCounter
import credits.isPremium
import credits.totalCreditCounter
import app.databinding.BaseActionBinding
import logging.Logger
import app.navigation.FragmentNavigationAction
import navigation.FragmentNavigationWithArgsAction
import network.isNetworkConnected

// Runs one of the recognizer home screen actions, selected by actionId.
class RecognizerHomeAction(
    val home: FragmentRecognizerHome,
    val actionId: Int
) : Function0<Unit> {
    /**
     * Only ids 0 and 1 check isAdded; when the fragment is not added they do nothing at all, while
     * the other ids run regardless.
     */
    override fun invoke(): Unit {
        val fragment = home
        when (actionId) {
        0 -> {
            if (fragment.isAdded) {
                // The terms flag defaults to false, so a missing preference counts as not accepted
                // and leads to showTermsDialog below.
                val termsAccepted = fragment.lazyBinding.preferences.sharedPreferences.getBoolean(
                    "is_youtube_terms_conditions_accept",
                    false
                )
                if (termsAccepted) {
                    if (fragment.mainActivity.isNetworkConnected()) {
                        // Credit gate: with creditCounter 5 and totalCreditCounter 5 the user is
                        // out of credits, so only premium users go on to search. With 3 of 5, the
                        // else branch navigates straight to search.
                        if (creditCounter >= totalCreditCounter) {
                            if (!isPremium) {
                                val dialog = fragment.premiumDialog
                                if (dialog != null && !dialog.isShowing) {
                                    fragment.recognizerDialog?.show()
                                }
                            } else {
                                // Same event and navigation as the under-limit branch below, so
                                // both paths must be changed together.
                                Logger.logEvent("exp_discovery_search")
                                val navResId = R.id.fragmentRecognizerHome
                                val actionResId = R.id.action_recognizerHome_to_searchFragment
                                val newFragmentNavigation = FragmentNavigationAction(fragment, navResId, actionResId)
                                fragment.launchWhenCreated(newFragmentNavigation)
                            }
                        } else {
                            Logger.logEvent("exp_discovery_search")
                            val navResId = R.id.fragmentRecognizerHome
                            val actionResId = R.id.action_recognizerHome_to_searchFragment
                            val newFragmentNavigation = FragmentNavigationAction(fragment, navResId, actionResId)
                            fragment.launchWhenCreated(newFragmentNavigation)
                        }
                    } else {
                        fragment.showToastResId(R.string.no_internet)
                    }
                } else {
                    fragment.showTermsDialog()
                }
            }
        }
        1 -> {
            if (fragment.isAdded) {
                val termsAccepted = fragment.lazyBinding.preferences.sharedPreferences.getBoolean(
                    "is_youtube_terms_conditions_accept",
                    false
                )
                if (termsAccepted) {
                    // Stops at the first permission that is not granted and handles only that one;
                    // the branch ends in return, so startRecognition runs only when the loop finds
                    // nothing missing.
                    for (permission in fragment.permissions) {
                        val activity = fragment.activity
                        if (activity != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                            Log.d("GeneralTAG", permission)
                            // The rationale scan covers all permissions, not just the missing one:
                            // a single permission eligible for a rationale is enough to show the
                            // explanation dialog.
                            var shouldShow = false
                            for (p in fragment.permissions) {
                                val ctx = fragment.activity
                                if (ctx != null && ActivityCompat.shouldShowRequestPermissionRationale(ctx, p)) {
                                    shouldShow = true
                                }
                            }
                            if (shouldShow) {
                                val editor = fragment.lazyBinding.preferences.sharedPreferences.edit()
                                // Clearing this flag makes later denials without a rationale go to
                                // the settings dialog instead of launching the system request
                                // again.
                                editor.putBoolean("first_time_asking_record_audio_permission", false)
                                editor.apply()
                                var alert: MaterialAlertDialogBuilder? = null
                                val ctx = fragment.context
                                if (ctx != null) {
                                    alert = MaterialAlertDialogBuilder(ctx)
                                        .setTitle(fragment.getStringOrEmpty(R.string.permission_needed))
                                        .setMessage(fragment.getString(R.string.discovery_need_record_audio_permission))
                                        .setCancelable(false)
                                        .setPositiveButton(fragment.getStringOrEmpty(R.string.settings), SettingsDialogClickListener(fragment, 0))
                                        .setNegativeButton(fragment.getStringOrEmpty(R.string.cancel), DismissClickListener(0))
                                }
                                // The dialog is shown only when a builder was made and the hosting
                                // activity is not finishing; the context is cast to Activity for
                                // that check.
                                if (!(fragment.context as Activity).isFinishing && alert != null) {
                                    alert.show()
                                }
                            } else {
                                // Defaults to true, so the first attempt launches the permission
                                // request; it becomes false only after the rationale branch above
                                // has run once.
                                val isFirst = fragment.lazyBinding.preferences.sharedPreferences.getBoolean(
                                    "first_time_asking_record_audio_permission",
                                    true
                                )
                                if (isFirst) {
                                    try {
                                        // Exceptions from the launcher are logged and swallowed,
                                        // leaving the user on this screen without recognition.
                                        fragment.permissionLauncher.launch(fragment.permissions)
                                    } catch (e: Exception) {
                                        Logger.logException("settingLauncherTAG", e)
                                    }
                                } else {
                                    // Not the first time and no rationale to show: the user is
                                    // sent to settings instead, with the playback-permission
                                    // message and listener id 1 rather than 0.
                                    var alert: MaterialAlertDialogBuilder? = null
                                    val ctx = fragment.context
                                    if (ctx != null) {
                                        alert = MaterialAlertDialogBuilder(ctx)
                                            .setTitle(fragment.getStringOrEmpty(R.string.permission_needed))
                                            .setMessage(fragment.getStringOrEmpty(R.string.discovery_need_playback_permission))
                                            .setCancelable(false)
                                            .setPositiveButton(fragment.getStringOrEmpty(R.string.settings_goto), SettingsDialogClickListener(fragment, 1))
                                            .setNegativeButton(fragment.getStringOrEmpty(R.string.cancel), DismissClickListener(1))
                                    }
                                    if (!(fragment.context as Activity).isFinishing && alert != null) {
                                        alert.show()
                                    }
                                }
                            }
                            return
                        }
                    }
                    fragment.startRecognition()
                } else {
                    fragment.showTermsDialog()
                }
            }
        }
        2 -> {
            Logger.logEvent("exp_discovery_playlist")
            // Ids 2 and 3 share the playlist destination and differ only in the logged event and
            // the "data" int, 2 or 3, passed in the bundle.
            val bundle = Bundle().apply { putInt("data", 2) }
            fragment.launchWhenCreated(
                FragmentNavigationWithArgsAction(
                    fragment,
                    R.id.fragmentRecognizerHome,
                    R.id.action_recognizerHome_to_playlistFragment,
                    bundle
                )
            )
        }
        3 -> {
            Logger.logEvent("exp_discovery_history")
            val bundle = Bundle().apply { putInt("data", 3) }
            fragment.launchWhenCreated(
                FragmentNavigationWithArgsAction(
                    fragment,
                    R.id.fragmentRecognizerHome,
                    R.id.action_recognizerHome_to_playlistFragment,
                    bundle
                )
            )
        }
        4 -> {
            // A rewarded ad needs a non-premium user, a connection and a non-zero
            // AdConfig.adEnabled; it then runs three steps in order: status toast, rewarded ad
            // timer, loading dialog. Otherwise the ad_not_available toast is shown.
            if (!isPremium && fragment.mainActivity.isNetworkConnected() && AdConfig.adEnabled != 0) {
                fragment.showStatusToast()
                fragment.startRewardedAdTimer()
                fragment.showLoadingDialog()
            } else {
                fragment.showToast(fragment.getString(R.string.ad_not_available))
            }
        }
        5 -> {
            // Same as id 4 but without the premium check, so premium users can start the rewarded
            // ad here too.
            if (fragment.mainActivity.isNetworkConnected() && AdConfig.adEnabled != 0) {
                fragment.showStatusToast()
                fragment.startRewardedAdTimer()
                fragment.showLoadingDialog()
            } else {
                fragment.showToast(fragment.getString(R.string.ad_not_available))
            }
        }
        6 -> {
            fragment.activity?.let { act ->
                try {
                    // Opens the privacy_policy string as a URL with ACTION_VIEW. A failure such as
                    // ActivityNotFoundException is logged, and a null activity skips the call.
                    act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(act.getString(R.string.privacy_policy))))
                } catch (e: Exception) {
                    Logger.logException("privacyPolicy", e)
                }
            }
        }
        7 -> {
            // Does nothing when featureDialog is null.
            fragment.featureDialog?.show()
        }
        8 -> {
            // Uses the same credit limit as id 0: out of credits logs exp_get_credit and shows
            // recognizerDialog instead of the ad helper.
            if (creditCounter >= totalCreditCounter) {
                Logger.logEvent("exp_get_credit")
                fragment.recognizerDialog?.show()
            } else {
                val holder = fragment.adHelper
                holder?.show()
                if (holder != null) {
                    // Example: totalCreditCounter 10 and creditCounter 4 give remaining 6, shown
                    // as "Remaining Credit: 6". A null binding skips the update, and invalidate
                    // forces the title to redraw.
                    val remaining = totalCreditCounter.minus(creditCounter)
                    (holder.binding as BaseActionBinding?)?.apply {
                        titleText.text = "Remaining Credit: $remaining"
                        titleText.invalidate()
                    }
                }
            }
        }
        else -> {
            // Any id outside 0 to 8 behaves exactly like id 6.
            fragment.activity?.let { act ->
                try {
                    act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(act.getString(R.string.privacy_policy))))
                } catch (e: Exception) {
                    Logger.logException("privacyPolicy", e)
                }
            }
        }
    }
    }
}
