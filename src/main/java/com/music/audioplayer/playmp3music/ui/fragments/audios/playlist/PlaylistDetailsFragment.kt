package com.music.audioplayer.playmp3music.ui.fragments.audios.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navargs.PlaylistDetailsArgs
import app.ui.actions.LazyAdapterLambda
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import playback.AdapterCallback
import playlistdetail.PlaylistDetailViewModel

/** The songs of one Room playlist, opened from the playlists list with the playlist under "extra_playlist". */
class PlaylistDetailsFragment : Fragment() {
    @JvmField val navArgs: Lazy<PlaylistDetailsArgs> = lazy {
        PlaylistDetailsArgs(arguments?.let { BundleCompat.getParcelable(it, "extra_playlist", PlaylistWithSongs::class.java) })
    }
    private val viewModel: PlaylistDetailViewModel by viewModel { LazyAdapterLambda(this, 24).invoke() as ParametersHolder }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            id = R.id.item_list
            layoutManager = LinearLayoutManager(context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = SongAdapter(requireActivity(), ArrayList(), R.layout.view_list_song, AdapterCallback(this))
        (view as RecyclerView).adapter = adapter
        viewModel.getSongs().observe(viewLifecycleOwner) { adapter.swapData(it) }
    }
}
