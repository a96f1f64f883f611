package app.songs;

/** The album repository type under which Koin hands out ChannelProvider. */
public interface ChannelRegistry {
}
