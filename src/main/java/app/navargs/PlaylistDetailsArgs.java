/*
 * Carries the chosen playlist to its details screen; a receiver must handle null, since the field
 * may hold it.
 */
package app.navargs;

import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;

/** Navigation arguments of the playlist details screen: the playlist, or null. */
public final class PlaylistDetailsArgs {
    public final PlaylistWithSongs playlistWithSongs;

    public PlaylistDetailsArgs(PlaylistWithSongs playlistWithSongs) {
        this.playlistWithSongs = playlistWithSongs;
    }
}
