/*
 * Builds the playlists tab as a bare RecyclerView in code, so no layout resource is inflated and
 * the base gets 0. The adapter is created in onCreateView and fed in onViewCreated, where every
 * playlist emission from the library view model is passed to CallbackDispatcher kind 25.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import ui.playlists.PlaylistsAdapter

/** Library tab listing the user's playlists; the list follows the library view model's playlists. */
class PlaylistsFragment : AbsMusicServiceFragment(0) {

    /** The list's adapter; CallbackDispatcher kind 25 swaps its data set when the playlists change. */
    var adapter: PlaylistsAdapter? = null

    /**
     * The adapter field outlives the view, so each new view gets a new adapter built around the
     * previous adapter's data set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // A recreated view keeps the playlists already shown instead of going blank until the next load.
        adapter = PlaylistsAdapter(requireActivity(), adapter?.dataSet ?: ArrayList<Any>(), this)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // with the next view.
        val onPlaylists = CallbackDispatcher(this, 25)
        libraryViewModel().playlistLiveData.observe(viewLifecycleOwner) { onPlaylists.invoke(it) }
    }
}
