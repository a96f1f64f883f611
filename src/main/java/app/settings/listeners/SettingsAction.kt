/*
 * Runs one settings-screen action, picked by actionId, when invoked as a no-argument function.
 * Most branches reach through the fragment: they save the chosen theme and recreate the activity,
 * open external pages, navigate back or to the player, control the music service, show the
 * sleep-timer dialog or popup menu, or open the premium screen. Any id outside 0 to 9 builds and
 * shows a rating dialog whose star value lives in a local variable shared by the rating bar
 * listener and the title click listener. Several branches do nothing when the fragment is
 * detached, because activity is null or isAdded is false.
 */
package app.settings.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callbacks.CallbackDispatcher
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.settings.SettingsFragment
import app.databinding.RatingBinding
import app.adcache.AdHolder
import extensions.showToast
import helpers.AdsSharePreference
import logging.Logger
import app.preferences.AppPreferences
import settings.ThemeSettings

class SettingsAction(private val fragment: SettingsFragment, private val actionId: Int) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            // The theme is written and the activity recreated only when the stored theme differs
            // from ThemeSettings.themeValue; the toast appears in both cases.
            0 -> {
                // Apply the selected theme
                if (AppPreferences.getSelectedTheme() != ThemeSettings.themeValue) {
                    val editor = AppPreferences.sharedPreferences.edit()
                    editor.putInt("selected_theme_is", ThemeSettings.themeValue)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so reads through the same SharedPreferences after recreate
                    // already see the new value.
                    editor.apply()
                    val themeUpdatedMessage = fragment.context?.resources?.getString(R.string.theme_updated_successfully_new)
                    // The English fallback is used only when the fragment has no context.
                    fragment.showToast(themeUpdatedMessage ?: "Theme Updated successfully")
                    fragment.activity?.recreate()
                } else {
                    val themeUpdatedMessage = fragment.context?.resources?.getString(R.string.theme_updated_successfully_new)
                    fragment.showToast(themeUpdatedMessage ?: "Theme Updated successfully")
                }
            }

            1 -> {
                // Privacy policy
                fragment.activity?.let { act ->
                    // Open privacy policy URL
                    try {
                        val url = act.getString(R.string.privacy_policy_url)
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        act.startActivity(i)
                    } catch (e: Exception) {
                        Logger.logException("privacyPolicy", e)
                    }
                }
            }

            2 -> {
                // More apps
                fragment.activity?.let { act ->
                    // Open the more apps URL
                    try {
                        val url = act.getString(R.string.app_url)
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        act.startActivity(i)
                    } catch (e: Exception) {
                        Logger.logException("moreApps", e)
                    }
                }
                // The event is logged even when the activity is null or the page fails to open,
                // since it sits outside the let and the try.
                Logger.logEvent("Click_More_Apps")
            }

            3 -> {
                // Back navigation
                fragment.findNavController().popBackStack()
            }

            4 -> {
                // Show the timer dialog
                if (fragment.isAdded) {
                    // Comparing with false also skips show when dialogHelper is null, and avoids
                    // showing a dialog that is already on screen.
                    if (fragment.dialogHelper?.isShowing == false) {
                        fragment.dialogHelper?.show()
                    }
                }
                // The callback is replaced on every invocation, even when the fragment is not
                // added; the chosen time goes to the settings sleep timer handler.
                fragment.dialogHelper?.onTimeSelected = CallbackDispatcher(fragment, 10)
            }

            5 -> {
                // Play / pause
                if (fragment.musicService.isPlaying) {
                    fragment.musicService.pause()
                } else {
                    fragment.musicService.play()
                }
            }

            6 -> {
                // Open the player
                if (fragment.isAdded) {
                    val navController = fragment.findNavController()
                    // Navigating only from settingsFragment keeps a repeated tap, made after the
                    // player is already open, from asking for an action the current destination
                    // lacks, which the Navigation component rejects with IllegalArgumentException.
                    if (navController.currentDestination?.id == R.id.settingsFragment) {
                        navController.navigate(ActionOnlyNavDirections(R.id.action_settingsFragment_to_playingFragment))
                    }
                }
            }

            7 -> {
                // Stop playback
                AdsSharePreference.hasOpenedSettings = true
                fragment.musicService.quit()
            }

            8 -> {
                // Show the menu dialog
                if (fragment.isAdded) {
                    fragment.popupMenu?.show()
                }
            }

            9 -> {
                // Premium screen
                fragment.moveToPremium()
            }

            else -> {
                // Rating dialog
                fragment.activity?.let { activity ->
                    val ratingDialog = Dialog(activity)
                    val ratingBinding = DataBindingUtil.inflate<RatingBinding>(LayoutInflater.from(activity), R.layout.dialog_setting_rating, null, false)
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    ratingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Android requires window features to be requested before setContentView, so
                    // this call must stay ahead of it.
                    ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    ratingDialog.setCanceledOnTouchOutside(true)
                    ratingDialog.setContentView(ratingBinding.root)
                    ratingBinding.container.requestLayout()
                    // The container is sized from the screen: on a 1080 by 2340 screen it becomes
                    // 918 wide (1080 x 0.85) and 1123 high (2340 x 0.48, truncated from 1123.2).
                    ratingBinding.container.layoutParams.width =
                        (AdHolder.screenWidth(activity) * .85).toInt()
                    ratingBinding.container.layoutParams.height =
                        (AdHolder.screenHeight(activity) * .48).toInt()

                    // Captured by both listeners below; it starts at 0, so tapping the title
                    // before choosing stars matches no branch and leaves the dialog open.
                    var rating = 0f

                    ratingBinding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, mRating, _ ->
                        rating = mRating
                        ratingBinding.title.background = if (mRating > 0) {
                            ContextCompat.getDrawable(activity, R.drawable.bg_theme_filled)
                        } else {
                            ContextCompat.getDrawable(activity, R.drawable.bg_enabled_gradient_rounded_8)
                        }
                    }

                    ratingBinding.title.setOnClickListener {
                        when {
                            // Example: 5 opens the store page, 2.5 opens premium, and each of
                            // these dismisses the dialog.
                            rating >= 4f -> {
                                // proceed to rate on play store
                                fragment.activity?.let { act ->
                                    try {
                                        val link = "https://play.google.com/store/apps/details?id=${act.packageName}"
                                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                        act.startActivity(i)
                                    } catch (e: Exception) {
                                        Logger.logException("rateUs", e)
                                    }
                                }
                                ratingDialog.dismiss()
                            }

                            rating != 0f -> {
                                // proceed to premium screen
                                fragment.moveToPremium()
                                ratingDialog.dismiss()
                            }
                        }
                    }
                    ratingDialog.show()
                }
            }
        }
    }
}
