/*
 * Only stores the two references given to its constructor, typed as Object, so a screen reading
 * repository or playlist must cast them back before use.
 */
package app.playlists;

import androidx.lifecycle.ViewModel;

/**
 * View model for one playlist's details screen: the repository (an app.songs.PlaybackCoordinator)
 * and the playlist (a PlaylistWithSongs) it shows.
 */
public final class ArtistRepository extends ViewModel {
    public final Object repository;
    public final Object playlist;

    public ArtistRepository(Object repository, Object playlist) {
        this.repository = repository;
        this.playlist = playlist;
    }
}
