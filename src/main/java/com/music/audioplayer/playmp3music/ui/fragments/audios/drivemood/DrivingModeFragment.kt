/*
 * Runs a driving-mode player screen on top of a shared player-controls base class. onViewCreated
 * binds the layout, wires each control to a handler object built from this fragment and a selector
 * number, styles the repeat and shuffle buttons, and fills in the current song and play/pause
 * icon. Song and playback state come from the static AppCallbacks holder and its optional
 * musicService. The base class then calls onSongUpdated, onPlaybackStateChanged and
 * updateRepeatIcon to refresh the views. Most methods read binding with !!, so they must only run
 * after onViewCreated has set it.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood

import app.playlist.PlaylistAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.W_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import artwork.ArtworkUtils
import app.callbacks2.DispatchingCallback
import app.callbacks2.ObserverDelegate
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsPlayerControlsFragment
import compat.ContextPermissions
import controls.ButtonActionListener
import app.databinding.DrivingModeBinding
import gestures.TouchListener
import handlers.ButtonClickAction
import selection.SelectionCallback
import kotlinx.coroutines.launch
import app.lazy.factories.IndexedLazyInitializer
import app.recognizer.discovery.FragmentClickListener
import logging.Logger
import app.modules.ModuleInitializer
import app.listeners.PlaybackToggleAction
import app.playback.AppCallbacks
import prefs.PreferenceStore
import utils.ClickUtils

class DrivingModeFragment : AbsPlayerControlsFragment(2131558493) {

    /**
     * Records which of repeat and shuffle holds the primary style: true means repeat is primary
     * and false means shuffle is primary, matching the two branches in onViewCreated.
     */
    var isButtonsSwapped = true
    /**
     * Stays null until onViewCreated binds the view, and every !! access in this class depends on
     * that assignment.
     */
    var binding: DrivingModeBinding? =
        null
    /**
     * Backing list handed to PlaylistAdapter in onViewCreated, so the adapter shows whatever this
     * list holds.
     */
    val adapterItems: ArrayList<Song?> by lazy(IndexedLazyInitializer(23) as () -> ArrayList<Song?>)
    var adapter: PlaylistAdapter? = null
    /**
     * Read only by updateSongInfo, which passes it to setQueue when no song is loaded.
     */
    var songs: List<Song?>? = null
    var driveAnimation: Animation? = null
    val preferenceStore = PreferenceStore()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    val activityLauncher =
        registerForActivityResult(
            W_2(2),
            DispatchingCallback(this, 24)
        )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Binding comes first because every later step in this method reaches its views through
        // it.
        binding = DrivingModeBinding.bind(view)
        mainActivity().onPlayerScreenOpened()

        val repeatButton = binding!!.repeatButton
        val shuffleButton = binding!!.shuffleButton

        // Only observe the song list while no song is loaded
        if (AppCallbacks.currentSong().title().length == 0) {
            libraryViewModel().songsLiveData.observe(
                getViewLifecycleOwner(),
                ObserverDelegate(5, SelectionCallback(this, 0))
            )
        }

        binding!!.playPauseButton.setOnClickListener(FragmentClickListener(this, 8))

        // The "drive_anim" preference defaults to true, so lottieView is made visible unless false
        // was stored. Otherwise the view keeps its layout visibility.
        if (preferenceStore.current().preferences.getBoolean("drive_anim", true)) {
            binding!!.lottieView.setVisibility(View.VISIBLE)
        }

        // A missing service counts as shuffle mode 0. With mode 1, shuffle gets the primary style
        // and isButtonsSwapped becomes false. Any other value, for example 0, makes repeat
        // primary.
        if ((AppCallbacks.musicService?.shuffleMode ?: 0) == 1) {
            isButtonsSwapped = false
            setButtonStyles(shuffleButton, repeatButton)
        } else {
            isButtonsSwapped = true
            setButtonStyles(repeatButton, shuffleButton)
        }
        driveAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.popup_brightness_pulse)
        binding!!.driveImage.startAnimation(driveAnimation)
        // A TextView only runs marquee scrolling while it is selected, so long titles and artist
        // names can scroll.
        binding!!.titleText.setSelected(true)
        binding!!.artistText.setSelected(true)

        adapter = PlaylistAdapter(this.adapterItems)
        binding!!.playlistRecycler.setHasFixedSize(true)
        binding!!.playlistRecycler.setAdapter(adapter)
        binding!!.albumArt.setOnTouchListener(
            TouchListener(mainActivity(), ModuleInitializer(19))
        )

        // Set after the adapter exists, since the listener lives on the adapter instance.
        adapter?.listener = SelectionCallback(this, 2)

        // Runs before the play/pause icon is set, and may start playback of the queue's first song
        // when nothing was loaded.
        updateSongInfo()

        ClickUtils.onClick(binding!!.lottieView, ButtonClickAction(this, 2))

        ClickUtils.onClick(binding!!.backButton, DrivingModePopAction(this))
        ClickUtils.onClick(binding!!.repeatButton, ButtonClickAction(this, 3))
        binding!!.nextButton.setOnClickListener(
            ButtonActionListener(
                this,
                1
            )
        )
        binding!!.previousButton.setOnClickListener(
            ButtonActionListener(
                this,
                2
            )
        )
        ClickUtils.onClick(binding!!.shuffleButton, ButtonClickAction(this, 0))
        ClickUtils.onClick(binding!!.driveImage, ButtonClickAction(this, 1))
        updatePlayPauseIcon()
        // Unlike the songs observer above, this refresh observer is attached every time the view
        // is created.
        libraryViewModel().refreshLiveData.observe(
            getViewLifecycleOwner(),
            ObserverDelegate(5, SelectionCallback(this, 1))
        )

        // Both events are logged on each view creation, including recreation after a configuration
        // change.
        Logger.logEvent("drive_mood_in")
        Logger.logEvent("E23_DriveMode")
    }

    /**
     * Gives primaryButton one text colour, icon tint and background, and gives secondaryButton
     * another set. Callers swap the argument order to move the highlight between repeat and
     * shuffle. If the fragment has no context, neither button changes.
     */
    fun setButtonStyles(primaryButton: MaterialButton, secondaryButton: MaterialButton) {
        val context: Context? = this.getContext()
        if (context != null) {
            primaryButton.setTextColor(
                ContextPermissions.getColor(
                    context,
                    2131100491
                )
            )
            primaryButton.setIconTint(
                ColorStateList.valueOf(
                    ContextPermissions.getColor(
                        context,
                        2131100491
                    )
                )
            )
            primaryButton.setBackground(
                ContextPermissions.getDrawable(
                    context,
                    2131231977
                )
            )

            secondaryButton.setTextColor(
                ContextPermissions.getColor(
                    context,
                    2131100494
                )
            )
            secondaryButton.setIconTint(
                ColorStateList.valueOf(
                    ContextPermissions.getColor(
                        context,
                        2131100494
                    )
                )
            )
            secondaryButton.setBackground(
                ContextPermissions.getDrawable(
                    context,
                    2131231978
                )
            )
        }
    }

    /**
     * Called at view creation and from onPlaybackStateChanged, and picks one of two drawables from
     * AppCallbacks.isPlaying().
     */
    fun updatePlayPauseIcon() {
        if (AppCallbacks.isPlaying()) {
            binding!!.playPauseButton.setImageResource(2131231627)
        } else {
            binding!!.playPauseButton.setImageResource(2131231638)
        }
    }


    /**
     * An empty title counts as no song loaded. In that case the index resets to -1, the service
     * queue is replaced with songs starting at 0, and the first queued song is shown and passed to
     * playSong. If the queue is still empty, the views stay unchanged.
     */
    fun updateSongInfo() {
        val currentSong: Song = AppCallbacks.currentSong()
        if (currentSong.title().length > 0) {
            try {
                // The artwork result is turned into a string and parsed. Any exception while
                // parsing or starting the Glide load is only logged, so the title and artist are
                // still set.
                val imageUri: Uri = Uri.parse(java.lang.String.valueOf(ArtworkUtils.uri(currentSong)))
                Glide.with(this).load(imageUri)
                    .placeholder(2131231947).into(binding!!.albumArt)
            } catch (e: Exception) {
                Logger.logError("updateSongTAG", e)
            }

            binding!!.titleText.setText(currentSong.title())
            binding!!.artistText.setText(currentSong.artist())
        } else {
            // No song loaded: reset the queue and fall back to its first song
            AppCallbacks.currentIndex = -1
            // With a null service the queue is not replaced, and queue() is read as it already
            // stands.
            AppCallbacks.musicService?.setQueue(0, songs)
            val mutableList = AppCallbacks.queue()
            if (!mutableList.isEmpty()) {
                val song1 = mutableList[0]
                try {
                    val imageUri: Uri = Uri.parse(java.lang.String.valueOf(ArtworkUtils.uri(song1)))
                    Glide.with(this).load(imageUri)
                        .placeholder(2131231947).into(binding!!.albumArt)
                } catch (e: Exception) {
                    Logger.logError("updateSongTAG", e)
                }

                binding!!.titleText.setText(song1.title())
                binding!!.artistText.setText(song1.artist())
                val musicService = AppCallbacks.musicService
                if (musicService != null) {
                    musicService.playSong(
                        0,
                        PlaybackToggleAction(musicService, 2)
                    )
                }
            }
        }
    }

    /**
     * isAdded guards findNavController against a detached fragment. The destination check stops a
     * repeated call from popping some other screen once this one has already left.
     */
    fun popFrom() {
        lifecycleScope.launch {
            if (isAdded()) {
                val currentDestination = findNavController().currentDestination

                if (currentDestination != null && currentDestination.id == R.id.drivingModeFragment) {
                    findNavController().popBackStack()
                }
            }
        }
    }


    /**
     * Maps repeat modes 0, 1 and 2 to three different icons. A null service counts as mode 0, and
     * any other value leaves the current icon in place.
     */
    override fun updateRepeatIcon() {
        val mode = AppCallbacks.musicService?.repeatMode ?: 0

        when (mode) {
            0 -> binding!!.repeatButton.setIcon(
                ContextPermissions.getDrawable(
                    requireContext(),
                    2131231677
                )
            )

            1 -> binding!!.repeatButton.setIcon(
                ContextPermissions.getDrawable(
                    requireContext(),
                    2131231676
                )
            )

            2 -> binding!!.repeatButton.setIcon(
                ContextPermissions.getDrawable(
                    requireContext(),
                    2131231678
                )
            )
        }
    }

    /**
     * Base-class hook that reruns updateSongInfo, so an empty title here can also reset and replay
     * the queue.
     */
    override fun onSongUpdated() {
        updateSongInfo()
    }

    override fun onPlaybackStateChanged() {
        updatePlayPauseIcon()
    }


    /**
     * The view accessors below throw once binding is null, except getSeekSlider, which returns
     * null instead.
     */
    override fun getNextButton(): ImageButton {
        return binding!!.nextButton
    }

    override fun getPreviousButton(): ImageButton {
        return binding!!.previousButton
    }

    override fun getSeekSlider(): Slider? {
        return binding?.seekSlider
    }

    override fun getCurrentTimeView(): TextView {
        return binding!!.songCurrentProgress
    }

    override fun getTotalTimeView(): TextView {
        return binding!!.songTotalTime
    }
}
