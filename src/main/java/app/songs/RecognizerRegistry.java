package app.songs;

/** The artist repository type under which Koin hands out RecognizerFactory. */
public interface RecognizerRegistry {
}
