/*
 * Lists the videos of one playlist passed in the arguments, each of which can be opened or acted
 * on through an item menu. onFirstViewCreated reads "videosList" and toggles the empty icon. It
 * builds relatedMusic as a parallel list and binds PlaylistSongsAdapter. DeleteVideoTask and
 * UpdateVideosEmptyState later change the public fields videos, adapter and viewModel.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist

import app.ui.adapters.PlaylistSongsAdapter
import android.app.Dialog
import android.util.Log
import android.view.View
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity
import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.view_model.RecognizerPlaylistViewModel as PlaylistViewModel
import com.music.audioplayer.playmp3music.ui.fragments.base.BaseFragment
import app.databinding.AlbumListBinding
import app.databinding.ImageListBinding
import app.recognizer.discovery.FragmentClickListener
import app.recognizer.discovery.MediaOpenAction
import helpers.LogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.playlist.SongItemMenuHandler
import app.preferences.AppPreferences

class FragmentPlaylistSongs : BaseFragment<ImageListBinding>(R.layout.fragment_playlist_songs) {
    /**
     * Log tag, also used by DeleteVideoTask for its log lines.
     */
    @JvmField
    val tag = "FragmentPlaylistSongs"
    val viewModel: PlaylistViewModel by viewModel()
    @JvmField var dialog: Dialog? = null
    /**
     * Replaced by the arguments' list. DeleteVideoTask removes items from it by position.
     */
    @JvmField var videos = ArrayList<VideoEntity>()
    var adapter: PlaylistSongsAdapter? = null
    /**
     * Holds one entry per video in the same order, with the fourth field empty, so index i here
     * matches index i in videos.
     */
    @JvmField val relatedMusic = arrayListOf<ModelRelatedMusic>()

    override fun onViewReady() {
    }
    override fun onFirstViewCreated() {
        // Theme values 0, 6, 7, 8 and 9 turn darkMode off. Any other value, such as 2, turns it
        // on.
        val darkModeToSet = when (AppPreferences.getSelectedTheme()) {
            6 -> false
            7 -> false
            8 -> false
            9 -> false
            0 -> false
            else -> true
        }
        (binding as AlbumListBinding).darkMode = darkModeToSet
        binding!!.list.setHasFixedSize(true)
        // With no arguments, the block is skipped and the logged count is 0, because videos is
        // still the empty default.
        arguments?.let {
            // Throws if arguments exist without "videosList". An empty list shows rightIcon, the
            // same rule UpdateVideosEmptyState applies after deletions.
            videos = it.getParcelableArrayList<VideoEntity>("videosList")!!
            if (videos.size < 1) {
                binding!!.rightIcon.visibility = View.VISIBLE
            } else {
                binding!!.rightIcon.visibility = View.GONE
            }
            for (i in videos) {
                relatedMusic.add(
                    ModelRelatedMusic(
                        i.title,
                        i.description,
                        i.thumbnailUrl,
                        "",
                        i.videoId
                    )
                )
            }
            Log.d(tag, "Videos available ${videos.size}")
            adapter = PlaylistSongsAdapter(videos)
            binding!!.list.adapter = adapter
            adapter?.clickListener = MediaOpenAction(this, 6)
            adapter?.menuListener = SongItemMenuHandler(
                this,
                arguments?.getLong("playListId")
            )

        } ?: LogHelper.logCount(videos.size, "Videos available not available", tag)
        binding!!.leftIcon.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun recreateCurrentDestination() {
        navigateToId(R.id.main_navigation_history)

    }

    override fun onBackPressed() {
    }
}
