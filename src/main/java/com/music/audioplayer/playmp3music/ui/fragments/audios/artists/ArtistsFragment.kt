/*
 * Lists all artists from the shared library view model, reloading them on every resume and
 * swapping each new list into the adapter. The header container and title are shown only when the
 * "data" argument is 2. The back button opens a BannerWrapper dialog targeted at this fragment.
 * Shuffle-all queues every song of every artist, with the artist order shuffled.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.artists

import com.music.audioplayer.playmp3music.ui.sheets.SortingBottomSheet
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import artistlist.ArtistAdapter
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsRecyclerViewFragment
import extensions.click
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import app.playback.AppCallbacks

class ArtistsFragment :
    AbsRecyclerViewFragment<ArtistAdapter, LinearLayoutManager>() {
    override val emptyMessage: Int
        get() = 2132017672

    override val swipeAndScrollToTopEnabled: Boolean
        get() = false

    override val isShuffleVisible: Boolean
        get() = false

    override fun createSortSheet() = SortingBottomSheet()

    override fun createLayoutManager() = LinearLayoutManager(requireContext())!!

    /**
     * A recreated adapter keeps the previous adapter's data, so the list is not blank until the
     * next reload arrives.
     */
    override fun createAdapter(): ArtistAdapter {
        val dataSet =
            if (adapter == null) ArrayList() else adapter!!.dataSet
        return ArtistAdapter(requireActivity(), dataSet, this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume requests a fresh artist list, and the observer in onViewCreated swaps it in
        // when it arrives.
        libraryViewModel.forceReload(ReloadType.Artists)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null && requireArguments().getInt("data") == 2) {
            binding!!.container.visibility = View.VISIBLE
            binding!!.title.text = getString(2132017286)
        }
        binding!!.backButton.click {
            AppCallbacks.headerActionActive = true
            val dialog = BannerWrapper()
            dialog.setTargetFragment(this@ArtistsFragment, 0)
            dialog.show(parentFragmentManager, "BannerWrapper")
        }

        libraryViewModel.artists

            .observe(viewLifecycleOwner) {
                adapter?.swapDataSet(it)
            }

        Logger.logEvent("home_artist")
        Logger.logEvent("E14_Song_Artist")
    }


    override fun shuffleAll() {

        val shuffle = libraryViewModel.artists
            .value

        if (shuffle != null) {
            AppCallbacks.setShuffleMode(0)
            val songs = shuffle.toMutableList()
            songs.shuffle()
            // Only the artist order is shuffled, and each artist's songs keep their own order,
            // e.g. artists A(2 songs) and B(3) may queue as B1–B3, A1, A2.
            val artists = songs.flatMap { it.songs } as ArrayList<Song>
            AppCallbacks.openQueue(0, artists, true)
        }
    }
}
