/*
 * Shows the policy screen and routes its taps: the icon returns to settings, the left container
 * opens terms and conditions and the right container opens the privacy policy. The handlers are
 * bound once, in onFirstViewCreated, and recreateCurrentDestination reopens this same destination.
 */
package com.music.audioplayer.playmp3music.ui.fragments.settings

import app.databinding.ImageWithLayoutsBinding
import utils.ClickUtils
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment

class PolicyFragment : BaseFragment<ImageWithLayoutsBinding>(R.layout.fragment_policy) {
    lateinit var mainActivity: MainActivity

    override fun recreateCurrentDestination() {
        navigateToId(R.id.policyFragment)
    }

    override fun onViewReady() {}

    override fun onFirstViewCreated() {
        // The cast throws ClassCastException if the host is not MainActivity, and mainActivity is
        // lateinit, so reading it before this line runs throws.
        mainActivity = (activity as MainActivity)

        //back arrow
        ClickUtils.bindClick(
            binding!!.icon
        ) { navigateToId(R.id.action_policyFragment_to_settings) }

        //first layout text
        ClickUtils.bindClick(binding!!.leftContainer) {
            navigateToId(R.id.action_policyFragment_to_termsAndConditionsFragment)
        }

        //second layout text
        ClickUtils.bindClick(binding!!.rightContainer) {
            navigateToId(R.id.action_policyFragment_to_privacyPolicyFragment)
        }
    }
}
