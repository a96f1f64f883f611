/*
 * Shows one album's songs as a paged list on a music-service screen. The view model gets the album
 * id from the navigation arguments, loads that album's songs and publishes them through liveData.
 * The observer keeps the full list in albumSongs and shows only the first loadThreshold of them
 * through selectedSongs. Scrolling to the end appends the next slice, and tapping a row opens the
 * play queue from selectedSongs. The view model is added to mainActivity's listeners when the view
 * is created and removed through serviceActivity in onDestroy.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.album

import app.ui.album.AlbumClickListener
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import bindings.ServiceConnectionHolder
import app.events.EventChannels
import app.playback.AppCallbacks
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter as SimpleSongAdapter
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import app.ui.album.AlbumDetailsFragmentArgs
import app.ui.presets.EndlessScrollListener as LoadMoreScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlbumDetailsFragment : AbsMusicServiceFragment(R.layout.fragment_playlist_detail) {
    private lateinit var simpleSongAdapter: SimpleSongAdapter
    private val navArgs: AlbumDetailsFragmentArgs by navArgs()
    /**
     * The navigation argument's album id is passed as a constructor parameter, so the view model
     * loads that album.
     */
    private val viewModel: AlbumDetailsViewModel by viewModel { parametersOf(navArgs.albumId) }
    @JvmField var albumSongs: List<Song> = ArrayList()
    private var binding: ServiceConnectionHolder? = null
    /**
     * The part of albumSongs currently shown; the adapter and the row-click queue both use this
     * list, so the queue holds only the songs loaded so far.
     */
    private val selectedSongs = ArrayList<Song>()
    private var pendingCount = 0
    /**
     * Page size: the number of songs shown at first and the number added each time the list
     * reaches its end.
     */
    private val loadThreshold = 20
    private var scrollOffset = 0

    override fun onMediaStoreChanged() {
        simpleSongAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceActivity?.listeners?.remove(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the holder of the destroyed view; onViewCreated binds a new one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bind = ServiceConnectionHolder.bind(view)
        binding = bind
        AppCallbacks.openedFromPlaylist = false
        val mainActivity = mainActivity()
        val viewModelListener = viewModel
        mainActivity.listeners.add(viewModelListener)
        mainActivity.setSupportActionBar(bind.toolbar)
        mainActivity.binding.bottomNavigation.visibility = View.GONE
        bind.toolbar.title = getString(R.string.album)
        val activity = requireActivity() as AppCompatActivity
        val albumAdapter = SimpleSongAdapter(
            activity,
            ArrayList(),
            R.layout.item_list) { position -> AppCallbacks.openQueue(position, selectedSongs, true) }
        simpleSongAdapter = albumAdapter
        val layoutManager2 = LinearLayoutManager(requireContext())
        with(bind.content.itemList) {
            setLayoutManager(layoutManager2)
            itemAnimator = DefaultItemAnimator()
            adapter = albumAdapter
            // Shows the next page of the album's songs when the list is scrolled to its end
            addOnScrollListener(LoadMoreScrollListener(this) {
                if (selectedSongs.size < albumSongs.size) {
                    // For example, with 45 songs and 40 shown, end = min(60, 45) = 45 and the last
                    // 5 are added; once both sizes are equal the guard above stops further loads.
                    val end = minOf(selectedSongs.size + loadThreshold, albumSongs.size)
                    selectedSongs.addAll(albumSongs.subList(selectedSongs.size, end))
                    simpleSongAdapter.swapData(selectedSongs)
                }
            })
        }
        // Each emission, including the value replayed after the view is recreated, resets the list
        // to the first page; a null value becomes an empty list.
        viewModel.liveData.observe(viewLifecycleOwner) { songs ->
            albumSongs = songs ?: ArrayList()
            selectedSongs.clear()
            selectedSongs.addAll(albumSongs.take(loadThreshold))
            simpleSongAdapter.swapData(selectedSongs)
        }


        // Set click listeners for the buttons
        bind.content.firstButton.setOnClickListener(AlbumClickListener(this, 0))
        bind.content.secondButton.setOnClickListener(AlbumClickListener(this, 1))


        // Redraws all rows on each event from this channel, only while the view's lifecycle is
        // active.
        EventChannels.first.observe(viewLifecycleOwner) {
            simpleSongAdapter.notifyDataSetChanged()
        }

    }

}
