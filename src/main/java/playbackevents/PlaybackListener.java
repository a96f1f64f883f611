package playbackevents;

/** Receives the audio-focus controller's playback events; the music service implements it. */
public interface PlaybackListener {
}
