/*
 * Shows the feedback screen with a background picked from the selected theme. It attaches
 * FeedbackSubmitAction to both the icon and the submit button. Back presses go through
 * recreateCurrentDestination, which navigates to the settings destination.
 */
package com.music.audioplayer.playmp3music.ui.fragments.feedback

import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import compat.ContextPermissions
import app.databinding.ChipInputBaseBinding
import app.feedback.FeedbackSubmitAction
import app.preferences.AppPreferences
import utils.ClickUtils

class FeedbackFragment : BaseFragment<ChipInputBaseBinding>(R.layout.fragment_feedback) {
    val feedbackItems: ArrayList<String?> = arrayListOf()

    override fun onBackPressed() {
        recreateCurrentDestination()
    }

    override fun onFirstViewCreated() {
        val context = getActivity()
        // The background is only set while an activity is attached; click handlers are attached
        // either way.
        if (context != null) {
            val theme = AppPreferences.getSelectedTheme()
            // Theme 0 and themes 6 to 9 get the gray background
            val colorId: Int = if (theme == 0 || theme >= 6 && theme <= 9) {
                com.music.audioplayer.playmp3music.R.color.colorBickGray
            } else {
                R.color.amberBackground
            }

            binding!!.rootLayout.setBackgroundColor(
                ContextPermissions.getColor(
                    context, colorId))
        }

        // Both views share this fragment and differ only in the second argument, 0 here and 1 for
        // the submit button.
        ClickUtils.setOnClick(binding!!.iconView, FeedbackSubmitAction(this, 0))

        ClickUtils.setOnClick(binding!!.submitButton, FeedbackSubmitAction(this, 1))
    }

    override fun onViewReady() {
    }

    override fun recreateCurrentDestination() {
        navigateToId(R.id.settingsFragment)
    }
}
