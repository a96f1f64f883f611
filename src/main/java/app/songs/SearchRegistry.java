package app.songs;

/** The folder repository type under which Koin hands out SearchFactory. */
public interface SearchRegistry {
}
