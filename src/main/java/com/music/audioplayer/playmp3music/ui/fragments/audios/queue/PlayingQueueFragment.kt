/*
 * Shows the player's queue in a list and keeps it in step with the playback service.
 * onQueueChanged pushes the whole queue and the current song id to the adapter. It runs once when
 * the view is made, again when the service connects, and whenever the queue changes. A metadata
 * change only moves the current-song mark.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.queue

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment

/** The playing queue (the player's queue button): the queued songs with the current one marked; a tap plays a row, Clear empties the queue. */
class PlayingQueueFragment : AbsMusicServiceFragment(R.layout.playing_queue_bottom_sheet) {

    /**
     * Non-null only between onViewCreated and onDestroyView, so service callbacks arriving without
     * a view do nothing through the safe calls.
     */
    private var adapter: SongAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap plays the tapped position through the service; when no service is bound, the safe
        // call makes it a no-op.
        val songs = SongAdapter(requireActivity(), ArrayList(), R.layout.item_list) { AppCallbacks.service?.playSongAt(it) }
        adapter = songs
        view.findViewById<RecyclerView>(R.id.queue_list)!!.adapter = songs
        view.findViewById<View>(R.id.queue_clear)!!.setOnClickListener { AppCallbacks.clearQueue() }
        // Fills the list at once instead of waiting for the next queue callback.
        onQueueChanged()
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the adapter, which holds the activity, is not kept
        // past the view.
        adapter = null
        super.onDestroyView()
    }

    override fun onServiceConnected() = onQueueChanged()

    override fun onQueueChanged() {
        adapter?.submitList(AppCallbacks.getQueue(), AppCallbacks.getCurrentSong().id)
    }

    override fun onPlayingMetaChanged() {
        adapter?.updateCurrentSong(AppCallbacks.getCurrentSong())
    }
}
