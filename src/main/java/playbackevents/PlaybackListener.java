package playbackevents;

/** Receives the audio-focus controller's playback events; the music service implements it. */
public interface PlaybackListener {
    /** The player moved on to the already prepared next track by itself (gapless). */
    void onTrackWentToNext();

    /** The current track played to its end and nothing was queued in the player after it. */
    void onTrackEnded();

    /** The player started or stopped for a reason of its own (focus, error). */
    void onPlayStateChanged();
}
