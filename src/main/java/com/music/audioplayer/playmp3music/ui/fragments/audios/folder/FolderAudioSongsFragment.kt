/*
 * Shows the songs of an opened folder in a vertical list built by AbsRecyclerViewAudioFragment
 * with a SongAdapter. After the base wiring, onViewCreated clears AppCallbacks.pendingRefresh,
 * sets the ivAction handler and observes folder lists, the folder's songs, its play index and an
 * event channel. updateAdapterSongs swaps in the playback queue, and every resume asks for a
 * folder reload.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.folder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import callbacks.FolderSongsObserver
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType
import app.events.EventChannels
import handlers.FolderSongsClickListener
import app.playback.AppCallbacks
import playback.SongClickCallback
import store.FolderStore

@SuppressLint("CheckResult")
class FolderAudioSongsFragment : AbsRecyclerViewAudioFragment<SongAdapter, LinearLayoutManager>(){

    /**
     * A FolderStore constructed with this fragment; its folderData songs and playIndex are
     * observed below.
     */
    private val folderStore: FolderStore = FolderStore()

    override fun getTitleResId(): Int {
        return R.string.folders
    }

    override fun onViewBound() {
        viewModel().refreshData()
    }

    override fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun createAdapter(): SongAdapter {
        val current = adapter
        // On the first view adapter is null and the list starts empty; on a later view the
        // previous adapter's dataSet carries over.
        val dataSet = if (current == null) ArrayList<Song>() else current.dataSet
        return SongAdapter(
            requireActivity(),
            dataSet,
            R.layout.item_list,
            SongClickCallback(this, 7),
        )
    }

    override fun updateAdapterSongs() {
        // Replaces the list with AppCallbacks.getQueue(), and does nothing while no adapter
        // exists.
        adapter?.apply { swapData(AppCallbacks.getQueue()) }
    }

    override fun onResume() {
        super.onResume()
        viewModel().reload(ReloadType.Folders)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super must run first: it binds the view, builds the adapter and calls onViewBound, so
        // binding!! below is non-null.
        super.onViewCreated(view, savedInstanceState)

        AppCallbacks.pendingRefresh = false

        binding!!.ivAction.setOnClickListener(FolderSongsClickListener(this, 9))

        // All four observers use viewLifecycleOwner, so they stop with this view and are
        // registered again on the next one.
        viewModel().audioFolders.observe(viewLifecycleOwner, Observer(FolderSongsObserver(this, 0)))

        folderStore.folderData.songs.observe(viewLifecycleOwner, Observer(FolderSongsObserver(this, 1)))

        EventChannels.first.observe(viewLifecycleOwner, Observer(FolderSongsObserver(this, 3)))

        folderStore.folderData.playIndex.observe(viewLifecycleOwner, Observer(FolderSongsObserver(this, 2)))

        Logger.logEvent("folder_audio_in")
    }


}
