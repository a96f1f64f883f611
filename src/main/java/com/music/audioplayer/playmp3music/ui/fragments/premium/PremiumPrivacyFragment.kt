/*
 * Shows the policy text as a list on a background that depends on the theme, and handles back by
 * navigating up. One-time setup in onFirstViewCreated picks the background color, attaches
 * PolicyAdapter, fills it from PolicyTextProvider.generateText and binds the back icon, while
 * onViewReady does nothing. Recreating the destination navigates to this fragment's own id.
 */
package com.music.audioplayer.playmp3music.ui.fragments.premium

import app.ui.list.PolicyAdapter
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.ImageConstraintRecyclerBinding
import extensions.bind
import app.preferences.AppPreferences
import app.providers.PolicyTextProvider

class PremiumPrivacyFragment : BaseFragment<ImageConstraintRecyclerBinding>(R.layout.fragment_premium_privacy) {

    val policyAdapter: PolicyAdapter by lazy { PolicyAdapter(PolicyAdapter.TEXT_CALLBACK) }
    val policyTextHelper: PolicyTextProvider by lazy { PolicyTextProvider() }

    override fun onViewReady() {

    }

    override fun onFirstViewCreated() {
        // The color is set only while attached to an activity, but the list setup below runs
        // either way.
        activity?.let {
            // Themes 0, 6, 7, 8 and 9 get pby5black and every other value gets py0backgroundColor;
            // for example, theme 3 gives py0backgroundColor.
            val startColor = when (AppPreferences.getSelectedTheme()) {
                0, 6, 7, 8, 9 -> R.color.pby5black
                else -> R.color.py0backgroundColor
            }
            binding!!.rootLayout.setBackgroundColor(ContextCompat.getColor(it, startColor))
        }
        binding!!.itemList.adapter = policyAdapter
        policyAdapter.submitList(policyTextHelper.generateText(requireContext()))
        // Both the back button and the system back go through onBackPressed, which navigates
        // up from this screen.
        bind(binding!!.iconView) { onBackPressed() }
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun recreateCurrentDestination() {
        navigateToId(R.id.premiumPrivacyFragment)
    }
}
