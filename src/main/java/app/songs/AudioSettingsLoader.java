package app.songs;

/** Last-added repository; ModuleFunction builds it with no arguments. */
public final class AudioSettingsLoader implements HistoryRegistry {
}
