/*
 * Shows a recognition screen built on BaseFragment, whose only setup sets the binding's isActive
 * flag from the theme index when the view is first created. The view-ready and back-press hooks do
 * nothing.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.video_recognizer

import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.SelectableBinding
import app.preferences.AppPreferences

class FragmentVideoRecognition : BaseFragment<SelectableBinding>(R.layout.fragment_video_recgnition) {

    override fun onViewReady() {

    }

    override fun onBackPressed() {
    }

    override fun onFirstViewCreated() {
        // the flag is off for theme 0 and for themes 6 to 9
        binding!!.isActive = when (AppPreferences.getThemeIndex()) {
            0, 6, 7, 8, 9 -> false
            else -> true
        }
    }

    override fun recreateCurrentDestination() {
        // Recreation navigates to the video recognition menu destination.
        navigateToId(R.id.menuVideoRecognition)
    }
}
