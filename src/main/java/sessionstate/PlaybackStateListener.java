package sessionstate;

/** Told by the music service whenever its playing flag changes. */
public interface PlaybackStateListener {
    void setPlaying(boolean playing);
}
