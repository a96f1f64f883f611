/*
 * A bottom sheet that shows one song's title, artist, album and cover art and offers buttons for
 * actions on that song. onCreate reads the song from the "song" argument, so the fragment must be
 * given that bundle before its view is built. onViewCreated fills the views and attaches click
 * listeners that receive this fragment and an action index. Three internal methods act on the same
 * song: one opens a playlist picker, one navigates to a details screen, and one opens a delete
 * dialog.
 */
package com.music.audioplayer.playmp3music.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import art.ArtHelper
import databinding.SongsBottomSheetBinding
import app.songs.PlaybackCoordinator
import app.ui.listeners.SongActionClickListener
import logging.Logger
import androidx.core.os.bundleOf
import extensions.koinScope
import directions.SongDetailsDirections
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.dialog.playlist.AddToPlaylistNewDialog
import com.music.audioplayer.playmp3music.ui.dialog.songs.DeleteSongsDialog
import glide.GlideRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SongsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the sheet does
     * not keep a destroyed view hierarchy.
     */
    private var binding: SongsBottomSheetBinding? = null
    /**
     * Set in onCreate; reading it before then, or when arguments were null, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var song: Song

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle has no "song" parcelable.
            song = it.getParcelable("song")!!
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val thisContext = activity
        // Inflated with attachToRoot false because the dialog fragment attaches the returned root
        // itself.
        binding = SongsBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside apply the binding is the receiver, so plain this means the binding and the
        // listeners need this@SongsBottomSheet to pass the fragment.
        binding!!.apply {
            // Bind song data
            title.text = song.title
            artist.text = song.artist
            album.text = song.album

            // The cast gives access to loadObject and forSong, which the plain Glide request
            // manager type does not declare.
            val glide = Glide.with(requireContext()) as GlideRequests

            glide.loadObject(ArtHelper.artKey(song))

                .withTransition(ArtHelper.transitionOptions())

                .forSong(song)

                .into(binding!!.albumArt)

            // The second argument selects the action the listener runs
            playButton.setOnClickListener(SongActionClickListener(this@SongsBottomSheet, 0))
            addToQueueButton.setOnClickListener(SongActionClickListener(this@SongsBottomSheet, 1))
            // Each listener class reads its own index, so SheetActionListener's 0 is a different
            // action from SongActionClickListener's 0.
            addToPlaylistButton.setOnClickListener(SheetActionListener(this@SongsBottomSheet, 0))
            shareButton.setOnClickListener(SongActionClickListener(this@SongsBottomSheet, 2))
            ringtoneButton.setOnClickListener(SongActionClickListener(this@SongsBottomSheet, 3))
            detailsButton.setOnClickListener(SheetActionListener(this@SongsBottomSheet, 1))
            deleteButton.setOnClickListener(SheetActionListener(this@SongsBottomSheet, 2))
        }
    }

    /**
     * Playlists load on the caller's dispatcher, then control moves to Main. launchWhenResumed
     * holds the dialog back until the fragment is resumed, and isAdded skips it if the fragment
     * was detached while waiting.
     */
    internal suspend fun loadPlaylistsAndAddToPlaylist() {
        val scope = koinScope()
        val coordinator: PlaybackCoordinator = scope.get()
        val playlists = coordinator.loadPlaylists()
        withContext(Dispatchers.Main) {//Add song to playlist
            lifecycleScope.launchWhenResumed {
                if (isAdded) {
                    val song = song // The song you want to add to the playlist
                    AddToPlaylistNewDialog().apply {
                        arguments = bundleOf(
                            "extra_songs" to arrayListOf(song),
                            "extra_playlists" to playlists
                        )
                    }.show(parentFragmentManager, "ADD_PLAYLIST")
                }
            }

        }
    }

    internal fun navigateToSongDetails() {
        // Throws ClassCastException if the host activity is not MainActivity.
        val activity = activity as MainActivity
        val song = song
        val navController = activity.navController

        // Navigation happens only from these destinations; from any other, nothing is navigated
        // but the sheet is still dismissed.
        if (
            navController.currentDestination?.id == R.id.nowPlaying ||
            navController.currentDestination?.id == R.id.homeFragment ||
            navController.currentDestination?.id == R.id.main_menu_library ||
            navController.currentDestination?.id == 2131361981 ||
            navController.currentDestination?.id == R.id.libraryFragment
        ) {
            // A failed navigate call is logged rather than allowed to crash.
            try {
                val action = SongDetailsDirections(song)
                navController.navigate(action)
            } catch (e: Exception) {
                Logger.logError("songDetailsScreenTAG",e)
            }

        }
        dismiss()
    }

    internal fun showDeleteSongsDialog() {
        val song = song
        // The dialog goes on the parent's fragment manager, so it stays on screen after this sheet
        // dismisses itself below.
        DeleteSongsDialog().apply {
            arguments = bundleOf(
                "extra_songs" to ArrayList(arrayListOf(song)), // Single song
            )
        }.show(parentFragmentManager, "DELETE_SONGS")

        dismiss()

    }
}
