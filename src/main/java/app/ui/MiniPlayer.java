/*
 * Listener that keeps the collapsed panel's title, artist and play button in step with playback.
 * It registers nothing itself and relies on the activity forwarding service events to it. A song
 * change, a queue change or a new service connection refreshes the text and the panel's
 * visibility. A play-state change swaps the button's icon and label, and the other events are
 * ignored.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import app.playback.AppCallbacks;
import app.playback.PlayPauseClickListener;
import listeners.LifecycleListener;
import ui.gesture.FlingGestureListener;
import ui.gesture.SwipeTouchListener;

/**
 * The collapsed now-playing panel: shows the current song's title and artist and the play state; its button
 * toggles playback, a tap on it expands the panel and a fling moves on (left) or back (right) a song. The panel
 * shows while a queue is loaded.
 */
public final class MiniPlayer implements LifecycleListener {
    private final BaseMainActivity activity;
    private final TextView title;
    private final TextView artist;
    private final ImageView playPause;

    public MiniPlayer(BaseMainActivity activity, View root) {
        this.activity = activity;
        title = root.findViewById(R.id.title);
        artist = root.findViewById(R.id.artist);
        playPause = root.findViewById(R.id.mini_player_play_pause);
        // PlayPauseClickListener handles the tap; this class only shows the resulting state when
        // onPlayStateChanged arrives.
        playPause.setOnClickListener(new PlayPauseClickListener());
        root.setOnClickListener(v -> activity.expandPanel());
        // A horizontal fling takes the touch (FlingGestureListener); a tap still expands.
        SwipeTouchListener swipe = new SwipeTouchListener();
        swipe.gestureDetector = new GestureDetector(activity, new FlingGestureListener());
        root.setOnTouchListener(swipe);
    }

    private void updateSong() {
        Song song = AppCallbacks.getCurrentSong();
        title.setText(song.getTitle());
        artist.setText(song.getArtistName());
        // Shown once a queue is loaded, hidden when it is emptied; an open panel stays open.
        if (AppCallbacks.getQueue().isEmpty() || activity.getPanelBehavior().getState() == BottomSheetBehavior.STATE_HIDDEN) {
            // An empty queue hides the panel, and a hidden panel with songs queued comes back
            // collapsed; any other state is left as it is.
            activity.hideBottomSheet(false);
        }
    }

    @Override
    public void onPlayStateChanged() {
        boolean playing = AppCallbacks.isPlaying();
        // While a song is playing the button shows the pause icon and the pause label, so it names
        // the action a tap will take.
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPause.setContentDescription(activity.getString(playing ? R.string.mini_player_pause : R.string.mini_player_play));
    }

    @Override
    public void onServiceConnected() {
        // On connect both the song and the play state may be stale, so both are refreshed, the
        // song first.
        updateSong();
        onPlayStateChanged();
    }

    @Override
    public void onPlayingMetaChanged() {
        updateSong();
    }

    @Override
    public void onQueueChanged() {
        updateSong();
    }

    /**
     * Left empty, so after a disconnect the last song stays on screen.
     */
    @Override
    public void onServiceDisconnected() {
    }

    @Override
    public void onRepeatModeChanged() {
    }

    @Override
    public void onShuffleModeChanged() {
    }

    @Override
    public void onMediaStoreChanged() {
    }

    @Override
    public void onFavoriteStateChanged() {
    }
}
