/*
 * Drives the player's control strip. View clicks go to the music service through AppCallbacks or
 * to listener and callback classes, and service events and ProgressHandler ticks flow back into
 * the bound views. The binding, progress handler and sleep timer dialog are created in
 * onViewCreated and released in onDestroyView, so each refresh method returns early when the
 * binding is null. Favorite status is read from and written to the playlist store on the IO
 * dispatcher, and a local broadcast tells listeners to redraw. The sleep timer is a single named
 * WorkManager job.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.player.listeners.DismissCallback
import app.player.listeners.PlayerControlsClickListener
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsPlayerFragment
import app.playback.AppCallbacks
import app.playback.ProgressHandler
import app.playback.ProgressListener
import app.preferences.AppPreferences
import app.sleeptimer.SleepTimerDialog
import com.music.audioplayer.playmp3music.R
import com.music.audioplayer.playmp3music.helpers.audios.models.Song
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService
import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils
import com.music.audioplayer.playmp3music.helpers.audios.workmanager.SleepTimerWorker
import com.music.audioplayer.playmp3music.ui.activities.MainActivity
import com.music.audioplayer.playmp3music.ui.fragments.audios.base.AbsMusicServiceFragment
import databinding.PlayerControlsBinding
import datasource.PlaylistStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import logging.Logger
import utils.setOnSafeClick
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The player's playback controls: play/pause, next/previous, shuffle, repeat, the seek bar with times, the speed label and the sleep timer dialog, all through AppCallbacks. */
class PlayerPlaybackControlsFragment : AbsMusicServiceFragment(R.layout.fragment_player_playback_controls), ProgressListener {

    @JvmField var binding: PlayerControlsBinding? = null

    /** The sleep timer dialog, created with the view; DismissCallback shows it and sets its callback. */
    @JvmField var sleepTimerDialog: SleepTimerDialog? = null

    /** True after the album art failed to load, false once it loaded. */
    @JvmField var loadingState = false

    /**
     * Null until the view exists and again after it is destroyed, so ticks are only sent while
     * views are bound.
     */
    private var progressHandler: ProgressHandler? = null

    /** True while the user drags the seek bar, so progress ticks don't move it. */
    private var isSeeking = false

    /** The hosting MainActivity. */
    fun getHostActivity(): MainActivity = mainActivity()

    fun setLoadingState(failed: Boolean) {
        loadingState = failed
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored before any listener is wired, since the refresh calls at the end of this method
        // read it.
        val controls = PlayerControlsBinding.bind(view)
        binding = controls
        // A new dialog is built each time the view is created; onDestroyView dismisses it and
        // drops the reference.
        sleepTimerDialog = SleepTimerDialog(requireContext(), requireActivity())
        progressHandler = ProgressHandler(this)

        controls.playPauseFab.setOnClickListener(PlayerControlsClickListener(this, 1))
        controls.speedLabel.setOnSafeClick(DismissCallback(this, 2))
        // The player's equalizer (DismissCallback 1) and sleep timer (its other actions) entries.
        view.findViewById<View>(R.id.player_equalizer)!!.setOnSafeClick(DismissCallback(this, 1))
        view.findViewById<View>(R.id.player_sleep_timer)!!.setOnSafeClick(DismissCallback(this, 5))
        // The player screen (this fragment's parent) adds the song now playing to its playlist.
        view.findViewById<View>(R.id.player_add_to_playlist)!!.setOnSafeClick { (parentFragment as AbsPlayerFragment).addCurrentSongToPlaylist() }
        controls.nextButton.setOnClickListener { AppCallbacks.service?.playNextSong(true) }
        controls.previousButton.setOnClickListener { AppCallbacks.service?.playPreviousSong() }
        controls.shuffleButton.setOnClickListener { toggleShuffle() }
        controls.repeatButton.setOnClickListener { AppCallbacks.cycleRepeatMode() }
        view.findViewById<View>(R.id.favoriteButton)!!.setOnClickListener(PlayerFavoriteClickListener(this))
        view.findViewById<View>(R.id.queueButton)!!.setOnClickListener(PlayerControlsClickListener(this, 0))
        controls.progressSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // User drags only relabel the elapsed time; the seek itself waits for touch
                // release.
                if (fromUser) controls.currentTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // SeekBar progress is in milliseconds, matching the values onProgress writes.
                AppCallbacks.service?.seek(seekBar.progress)
            }
        })
        // Shows the saved speed with an X suffix; for example, a stored 1.5 reads 1.5X.
        controls.speedLabel.text = "${AppPreferences.getPlaybackSpeed()}X"
        // An initial paint, so the controls are correct even if no service event arrives after the
        // view is made.
        updateSong()
        refreshPlaybackUi()
        refreshPlaybackControls()
    }

    override fun onResume() {
        super.onResume()
        // Restarts progress ticks on every resume; onPause removes them again so a hidden screen
        // is not updated.
        progressHandler?.sendEmptyMessage(1)
    }

    override fun onPause() {
        progressHandler?.removeMessages(1)
        super.onPause()
    }

    override fun onDestroyView() {
        progressHandler?.removeMessages(1)
        progressHandler = null
        sleepTimerDialog?.dismiss()
        sleepTimerDialog = null
        binding = null
        super.onDestroyView()
    }

    /** Moves the seek bar and the elapsed/total labels; called by ProgressHandler. */
    override fun onProgress(progress: Int, total: Int) {
        val controls = binding ?: return
        // The max is set before the progress because SeekBar clamps progress to the current max.
        // With an old max of 180000, a position of 200000 in a 240000 ms song would otherwise stay
        // at 180000.
        controls.progressSeek.max = total
        if (!isSeeking) {
            controls.progressSeek.progress = progress
            controls.currentTime.text = formatTime(progress)
        }
        controls.totalTime.text = formatTime(total)
    }

    /**
     * Toggles [song] in the Room playlist "Favorites" on the IO dispatcher (PlayerFavoriteClickListener), then sends
     * favoritestatechanged, on which the screens (this heart too) refresh.
     */
    fun toggleFavorite(song: Song) {
        // Looked up before launching, on the caller's thread, from the application context.
        val broadcasts = LocalBroadcastManager.getInstance(requireContext().applicationContext)
        lifecycleScope.launch(Dispatchers.IO) {
            MediaUtils.toggleFavorite(song)
            // The broadcast follows the toggle in the same coroutine, so receivers read the new
            // state.
            broadcasts.sendBroadcast(Intent(MusicService.FAVORITE_STATE_CHANGED))
        }
    }

    /** The heart: filled while the current song is in "Favorites". */
    private fun updateFavorite() {
        val song = AppCallbacks.getCurrentSong()
        // Tied to the view lifecycle, so the lookup is cancelled with the view; the binding is
        // checked again after the IO step before views are touched.
        viewLifecycleOwner.lifecycleScope.launch {
            val store = GlobalContext.get().get<PlaylistStore>()
            val favorite = withContext(Dispatchers.IO) {
                // With no playlist named Favorites the song counts as not favorite; otherwise the
                // current song's id is matched against that playlist's song ids.
                store.playlistByName("Favorites")?.let { list -> store.songs(list.id).any { it.id == song.id } } ?: false
            }
            val button = binding?.root?.findViewById<ImageView>(R.id.favoriteButton) ?: return@launch
            // Uses the platform star drawables; the description names the action the next tap
            // performs, add or remove.
            button.setImageResource(if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
            button.contentDescription = getString(if (favorite) R.string.favorite_remove else R.string.favorite_add)
        }
    }

    override fun onFavoriteStateChanged() {
        updateFavorite()
    }

    /** The current song's title and artist above the seek bar. */
    private fun updateSong() {
        val root = binding?.root ?: return
        val song = AppCallbacks.getCurrentSong()
        root.findViewById<TextView>(R.id.title)!!.text = song.title
        root.findViewById<TextView>(R.id.artist)!!.text = song.artistName
        // Each song change re-reads favorite status, since the heart reflects the current song.
        updateFavorite()
    }

    /** Play/pause state of the button and the running progress updates. */
    fun refreshPlaybackUi() {
        val controls = binding ?: return
        // Playing shows the pause icon, runs the button's animation and restarts progress ticks;
        // paused shows the play icon and holds the animation.
        if (AppCallbacks.isPlaying()) {
            controls.playPauseFab.setImageResource(android.R.drawable.ic_media_pause)
            controls.playPauseFab.playAnimation()
            progressHandler?.sendEmptyMessage(1)
        } else {
            controls.playPauseFab.setImageResource(android.R.drawable.ic_media_play)
            controls.playPauseFab.pauseAnimation()
        }
    }

    /** Shuffle and repeat buttons: dimmed when off; repeat-one is marked by its content description. */
    fun refreshPlaybackControls() {
        val controls = binding ?: return
        val service = AppCallbacks.service
        // Without a service both modes read as off, so both buttons dim.
        val shuffle = service?.shuffleMode ?: MusicService.SHUFFLE_MODE_NONE
        val repeat = service?.repeatMode ?: MusicService.REPEAT_MODE_NONE
        controls.shuffleButton.alpha = if (shuffle == MusicService.SHUFFLE_MODE_SHUFFLE) 1f else 0.4f
        // Any repeat mode other than none shows at full opacity; the three descriptions tell
        // repeat-one from repeat-all.
        controls.repeatButton.alpha = if (repeat == MusicService.REPEAT_MODE_NONE) 0.4f else 1f
        controls.repeatButton.contentDescription =
            if (repeat == MusicService.REPEAT_MODE_THIS) "Repeat one" else if (repeat == MusicService.REPEAT_MODE_ALL) "Repeat all" else "Repeat off"
    }

    private fun toggleShuffle() {
        // Does nothing when no service is bound, because there is no current mode to flip.
        val current = AppCallbacks.service?.shuffleMode ?: return
        AppCallbacks.setShuffleMode(
            if (current == MusicService.SHUFFLE_MODE_SHUFFLE) MusicService.SHUFFLE_MODE_NONE else MusicService.SHUFFLE_MODE_SHUFFLE
        )
    }

    override fun onServiceConnected() {
        // A new service connection can change every part of the strip, so all three refreshes run.
        updateSong()
        refreshPlaybackUi()
        refreshPlaybackControls()
    }

    override fun onPlayingMetaChanged() {
        updateSong()
        refreshPlaybackUi()
    }

    override fun onPlayStateChanged() {
        refreshPlaybackUi()
    }

    override fun onRepeatModeChanged() {
        refreshPlaybackControls()
    }

    override fun onShuffleModeChanged() {
        refreshPlaybackControls()
    }

    /**
     * Enqueues the sleep timer work after [seconds], replacing any pending one; the worker reads
     * isTimerOff (true for "end of song") from its input.
     */
    fun scheduleSleepTimer(seconds: Long, context: Context, isTimerOff: Boolean) {
        try {
            val workRequest = OneTimeWorkRequest.Builder(SleepTimerWorker::class.java)
                .setInitialDelay(seconds, TimeUnit.SECONDS)
                .setInputData(workDataOf("isTimerOff" to isTimerOff))
                .build()
            // REPLACE under the unique name SleepTimerWork keeps at most one pending timer. For
            // example, picking 30 minutes and then 10 leaves only the job with a 600-second delay.
            WorkManager.getInstance(context).enqueueUniqueWork("SleepTimerWork", ExistingWorkPolicy.REPLACE, workRequest)
            val message = if (isTimerOff) "Sleep Timer has been deactivated" else "Music will stop after the selected time"
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Failures to build or enqueue the work are logged and swallowed, so no toast appears.
            Logger.logError("workManagerTAG", e)
        }
    }

    private fun formatTime(millis: Int): String {
        val totalSeconds = millis.coerceAtLeast(0) / 1000
        // Minutes are not zero-padded: 65000 ms is 65 s, shown as 1:05, and negatives show 0:00.
        return String.format(Locale.getDefault(), "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
