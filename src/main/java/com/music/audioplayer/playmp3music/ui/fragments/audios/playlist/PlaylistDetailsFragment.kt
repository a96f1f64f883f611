/*
 * Shows the songs of one playlist and lets the user play them in order, shuffle them, or remove
 * one with a long press. The playlist comes from the fragment arguments through navArgs, and the
 * view model supplies both the playlist entity and the song LiveData. Each emission is copied into
 * the songs field and also swapped into the adapter, so every click handler plays or removes from
 * the same list the adapter shows. A change to the library's playlist LiveData calls fetchSongs,
 * which closes the loop after a removal or a recorded play.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.playlist

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navargs.PlaylistDetailsArgs
import app.playback.AppCallbacks
import app.ui.actions.LazyAdapterLambda
import bindings.ServiceConnectionHolder
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import com.music.audioplayer.playmp3music.helpers.audios.models.PlaylistSong
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.ui.dialog.playlist.RemoveSongFromPlaylistDialog
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import playlistdetail.PlaylistDetailViewModel

/**
 * The songs of one Room playlist, opened with the playlist under "extra_playlist" (the playlists list, the
 * home row) and, from the home shortcuts, "DATA": 2 history (the Recent playlist), 3 most played, 4 favourites.
 * Play and shuffle play the list; a long press on a song offers to remove it from the playlist.
 */
class PlaylistDetailsFragment : AbsMusicServiceFragment(R.layout.fragment_playlist_detail) {
    /**
     * Read lazily, so the arguments are parsed only on first use; with no arguments, or no
     * "extra_playlist" parcelable, the wrapped playlist is null.
     */
    @JvmField val navArgs: Lazy<PlaylistDetailsArgs> = lazy {
        PlaylistDetailsArgs(arguments?.let { BundleCompat.getParcelable(it, "extra_playlist", PlaylistWithSongs::class.java) })
    }
    /**
     * Koin resolves the view model on first access, with the parameters produced by
     * LazyAdapterLambda kind 24.
     */
    private val viewModel: PlaylistDetailViewModel by viewModel { LazyAdapterLambda(this, 24).invoke() as ParametersHolder }
    /**
     * Latest list from getSongs; it stays empty until the first emission, so Play and Shuffle open
     * the queue with an empty list before then.
     */
    private var songs: List<Song> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ServiceConnectionHolder.bind(view)
        // Only DATA 3 counts as most played; a missing argument compares null to 3 and gives
        // false.
        val mostPlayed = arguments?.getInt("DATA") == 3
        viewModel.mostPlayed = mostPlayed
        val playlist = viewModel.playlist.playlistEntity
        binding.toolbar.title = if (mostPlayed) getString(R.string.home_most_played) else playlist.playlistName
        // A row tap opens the queue at the tapped position over the current songs list; the
        // adapter starts empty and is filled by the observer below.
        val adapter = SongAdapter(requireActivity(), ArrayList(), R.layout.item_list) { position ->
            AppCallbacks.openQueue(position, songs, true)
        }
        val list = binding.content.itemList
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Rows of the most-played view get no long-press handler, so nothing can be removed from
        // it here.
        if (!mostPlayed) {
            // The handler is set on each row as it attaches, because rows are recycled; the
            // position is read when the press happens, not at attach time, so it stays right after
            // the list shifts.
            list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(row: View) {
                    row.setOnLongClickListener {
                        val position = list.getChildAdapterPosition(row)
                        // NO_POSITION occurs while a row is being removed or rebound; the press is
                        // then ignored, but returning true still consumes it.
                        if (position != RecyclerView.NO_POSITION) confirmRemove(songs[position], playlist.id)
                        true
                    }
                }

                override fun onChildViewDetachedFromWindow(row: View) {}
            })
        }
        binding.content.firstButton.setOnClickListener { AppCallbacks.openQueue(0, songs, true) }
        // shuffled() returns a new list, so songs keeps its order, and play starts at index 0 of
        // the shuffled copy.
        binding.content.secondButton.setOnClickListener { AppCallbacks.openQueue(0, songs.shuffled(), true) }
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and a recreated view registers a fresh one.
        viewModel.getSongs().observe(viewLifecycleOwner) {
            songs = it
            adapter.swapData(it)
        }
        // Room re-emits the playlists after every change (a removed song, a recorded play): read the list again.
        libraryViewModel().playlistLiveData.observe(viewLifecycleOwner) { viewModel.fetchSongs() }
    }

    /**
     * Builds one PlaylistSong from the song's fields plus the playlist id, with song.id passed
     * twice (once among the song fields and once after playlistId), and hands it in a one-item
     * list under "extra_songs" to the confirmation dialog.
     */
    private fun confirmRemove(song: Song, playlistId: Long) {
        val entry = PlaylistSong(song.trackNumber, song.id, song.duration, song.dateModified, song.albumId, song.artistId,
            playlistId, song.id, song.title, song.year, song.data, song.albumName, song.artistName, song.composer,
            song.albumArtist)
        // Shown with the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        RemoveSongFromPlaylistDialog().apply { arguments = bundleOf("extra_songs" to arrayListOf(entry)) }
            .show(childFragmentManager, "REMOVE_FROM_PLAYLIST")
    }
}
