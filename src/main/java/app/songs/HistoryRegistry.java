package app.songs;

/** The last-added repository type under which Koin hands out AudioSettingsLoader. */
public interface HistoryRegistry {
}
