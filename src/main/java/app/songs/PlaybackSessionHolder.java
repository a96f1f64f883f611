package app.songs;

/** The type under which Koin hands out the song repository to the playback code. */
public interface PlaybackSessionHolder {
}
