/*
 * Lists all albums in a linear list on the shared recycler-view screen, with swipe refresh and
 * fast scroll turned off. The view model's albums LiveData feeds the adapter. onResume asks the
 * view model to reload albums, so the list is refreshed each time the screen resumes. When the
 * "data" argument is 2, the screen hides bottom navigation and shows a header container titled for
 * adding to a playlist. Shuffle-all queues the songs of every album, with the albums in random
 * order.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.album

import com.music.audioplayer.playmp3music.ui.sheets.SortingBottomSheet
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsRecyclerViewFragment
import app.albums.SimpleAlbumAdapter
import utils.ClickUtils
import com.music.audioplayer.playmp3music.helpers.audios.models.Album as PresetGroup
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import app.playback.AppCallbacks
import logging.Logger

class AlbumsFragment : AbsRecyclerViewFragment<SimpleAlbumAdapter, LinearLayoutManager>() {
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): SimpleAlbumAdapter {
        // When the adapter is re-created, it keeps the rows already shown instead of starting
        // empty.
        val dataSet = if (adapter == null) ArrayList() else adapter!!.dataSet
        return SimpleAlbumAdapter(requireActivity(), dataSet, this)
    }

    override fun getTitleResId(): Int
        = R.string.albums

    override fun createSortSheet() = SortingBottomSheet()

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun isFastScrollEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        viewModel().forceReload(ReloadType.Albums)
    }

    public override fun shuffleAll() {
        val temp: List<PresetGroup>? = viewModel().albums.getValue()
        // If albums has not emitted yet, nothing is queued.
        if (temp != null) {
            AppCallbacks.setShuffleMode(0)
            val successExec: MutableList<PresetGroup> = temp.toMutableList()
            // Only the album order is shuffled, and songs keep their order within each album. For
            // example, albums A(1,2) and B(3) may queue as 3,1,2 but never as 2,1,3.
            successExec.shuffle()
            val allSongs: MutableList<Song> = ArrayList()
            for (album in successExec) {
                allSongs.addAll(album.songs)
            }
            // The queue starts at index 0 of the combined list.
            AppCallbacks.openQueue(0, allSongs, true)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getArguments() != null) {
            if (getArguments()?.getInt("data") == 2) {
                mainActivity().binding.bottomNavigation.setVisibility(View.GONE)
            }
        }
        val type = getArguments()?.getInt("data")
        if (type == 2) {
            // The header container and its title are shown only in the add-to-playlist mode.
            binding!!.container.setVisibility(View.VISIBLE)
            binding!!.title.setText(getString(R.string.action_add__playlist))
        }

        ClickUtils.setOnClick(binding!!.backButton) { findNavController().navigateUp() }
        viewModel().albums.observe(viewLifecycleOwner) { albums ->
            adapter?.swapDataSet(albums)
        }
        Logger.logEvent("home_album")
        Logger.logEvent("E15_Song_Album")

    }
}
