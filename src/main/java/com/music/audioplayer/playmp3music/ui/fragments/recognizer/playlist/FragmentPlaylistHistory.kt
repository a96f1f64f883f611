/*
 * Hosts tabbed pages in a view pager and uses the "data" argument to pick which tab opens first.
 * onFirstViewCreated calls setupViewPager once. That method sets the dark-mode flag from the saved
 * theme, wires the pager, tabs and mediator, and attaches the icon click handler.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import app.ui.adapters.TabPagerAdapter
import app.callbacks2.DispatchingCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.MainActivityBinding
import app.databinding.MainTabsBinding
import utils.ClickUtils
import app.ui.playlist.DelayedTabSelector
import app.ui.playlist.HistoryActionSupplier
import app.ui.playlist.NoOpTabListener
import app.preferences.AppPreferences

class FragmentPlaylistHistory : BaseFragment<MainTabsBinding>(R.layout.fragment_playlist_history) {
    val pageTitles by lazy(HistoryActionSupplier(this, 1))

    override fun onViewReady() {

    }

    override fun onFirstViewCreated() {
        setupViewPager(binding!!)
    }

    private fun setupViewPager(binding: MainTabsBinding) {
        // Themes 0, 6, 7, 8 and 9 give a light layout. Any other value, say 3, sets darkMode to
        // true.
        val darkModeToSet = when (AppPreferences.getSelectedTheme()) {
            6 -> false
            7 -> false
            8 -> false
            9 -> false
            0 -> false
            else -> true
        }
        (binding as MainActivityBinding).darkMode = darkModeToSet
        // The pager needs the activity's fragment manager and lifecycle, so this setup is skipped
        // when the fragment is not added or has no activity.
        if (isAdded) {
            activity?.let {
                val pagerAdapter = TabPagerAdapter(it.supportFragmentManager, it.lifecycle)
                binding.pager.adapter = pagerAdapter
                TabLayoutMediator(binding.tabs, binding.pager, DispatchingCallback(this, 4)).attach()
                val listener = NoOpTabListener()
                binding.tabs.addOnTabSelectedListener(listener)

                if (arguments != null && isAdded) {
                    // getInt returns 0 for a missing key, so only 2 or 3 change the start tab.
                    // Posting to the pager runs the selector on a later pass of the main loop
                    // rather than immediately.
                    if (arguments?.getInt("data") == 2) {
                        binding.pager.post(DelayedTabSelector(this, 0))
                    } else if (arguments?.getInt("data") == 3) {
                        binding.pager.post(DelayedTabSelector(this, 1))
                        // For 3, tab 1 is also selected right away, before the posted selector
                        // runs.
                        binding.tabs.getTabAt(1)?.select()
                    }
                }
            }
        }
        // Set even when the pager setup above was skipped.
        ClickUtils.setSafeClickListener(binding.icon, HistoryActionSupplier(this, 0))
    }

    override fun recreateCurrentDestination() {
        navigateToId(R.id.main_navigation_permission)
    }

    override fun onBackPressed() {
    }
}
