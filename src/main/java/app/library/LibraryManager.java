/*
 * Keeps the application context and the playlist repository together, so code given the manager
 * reaches both; it has no behaviour of its own.
 */
package app.library;

import android.content.Context;

import app.songs.HistoryLoader;

/** The library manager: the application context and the playlist repository it works with. */
public final class LibraryManager {
    public final Context context;
    public final HistoryLoader playlistRepository;

    public LibraryManager(Context context, HistoryLoader playlistRepository) {
        this.context = context;
        this.playlistRepository = playlistRepository;
    }
}
