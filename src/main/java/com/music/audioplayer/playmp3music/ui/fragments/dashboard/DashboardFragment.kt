/*
 * Shows the music library as a five-tab pager linked to a tab bar, and releaseBinding undoes that
 * link. bindListeners builds the pager only while the host activity is not finishing. It then
 * refreshes the main activity for premium users and always marks AppCallbacks ready. initViews
 * wires two click actions and shows the premium banner only when one is not already present.
 */
package com.music.audioplayer.playmp3music.ui.fragments.dashboard

import androidx.core.view.OneShotPreDrawListener
import app.playback.AppCallbacks
import com.google.android.material.tabs.TabLayoutMediator
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.album.AlbumsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.artists.ArtistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.BaseFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.folder.FolderAudioFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.playlist.PlaylistsFragment
import com.music.audioplayer.playmp3music.ui.fragments.audios.songs.SongsFragment
import app.databinding.TabPagerBinding
import logging.Logger
import pager.SectionsPagerAdapter
import app.preferences.AppPreferences
import runnables.PageSelectListener
import ui.callbacks.CallbackAdapter
import ui.callbacks.DashboardAction
import ui.callbacks.DashboardTabListener
import utils.setOnSafeClick

class DashboardFragment :
    BaseFragment<TabPagerBinding>(R.layout.fragment_dashboard) {
    private var tabLayoutMediator: TabLayoutMediator? = null


    /**
     * Detaches the mediator before clearing the pager adapter; any failure is logged rather than
     * thrown, so view teardown carries on.
     */
    override fun releaseBinding() {
        try {
            tabLayoutMediator?.detach()
            tabLayoutMediator = null
            binding.pager.adapter = null
        } catch (e: Exception) {
            Logger.logError("onMyDestroyViewTAG", e)
        }
    }

    override fun bindListeners() {


        activity?.also {
            if (!it.isFinishing) {

                // The order of the addFragment calls sets the page positions: songs 0, playlists
                // 1, folders 2, artists 3 and albums 4.
                SectionsPagerAdapter(
                    childFragmentManager, viewLifecycleOwner.lifecycle
                ).also { adapter ->
                    adapter.addFragment(SongsFragment(), getString(R.string.songs))
                    adapter.addFragment(PlaylistsFragment(), getString(R.string.playlists))
                    adapter.addFragment(FolderAudioFragment(), getString(R.string.folders))
                    adapter.addFragment(ArtistsFragment(), getString(R.string.artists))
                    adapter.addFragment(AlbumsFragment(), getString(R.string.albums))

                    binding.pager.adapter = adapter

                    // Runs once, just before the pager is first drawn.
                    OneShotPreDrawListener.add(binding.pager, PageSelectListener(18, binding.pager, this@DashboardFragment))

                    // Keeps up to two pages on each side of the current one alive, so switching to
                    // a nearby tab does not rebuild its page.
                    binding.pager.offscreenPageLimit = 2





                    // TabLayoutMediator.attach throws if the pager has no adapter, so this must
                    // stay after the adapter is assigned.
                    tabLayoutMediator = TabLayoutMediator(
                        binding.tabBar, binding.pager, CallbackAdapter(adapter)
                    ).also { ssh -> ssh.attach() }
                    binding.tabBar.addOnTabSelectedListener(
                        DashboardTabListener(this@DashboardFragment)
                    )
                }
            }
        }


        if (AppPreferences.isPremium() || AppPreferences.isPremiumAdvance()) {
            mainActivity().refresh()
        }
        // This is set even when the activity is finishing and no pager was built.
        AppCallbacks.ready = true
    }

    override fun initViews() {
        binding.logoImage.setOnSafeClick(DashboardAction(this, 0))

        binding.rootLayout.setOnSafeClick(DashboardAction(this, 1))

        with(mainActivity()) {
            if (!hasPremiumBanner()) showPremiumBanner()
        }
    }
}
