package app.songs;

/** The playlist repository type under which Koin hands out RepositoryLoader. */
public interface HistoryLoader {
}
