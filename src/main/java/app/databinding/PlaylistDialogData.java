/*
 * Groups the three values a playlist row needs from the add-to-playlist dialog. The fields are
 * typed as Object, so readers must cast them to the types their comments give.
 */
package app.databinding;

/** What a playlist row needs from the add-to-playlist dialog: the songs to add, the dialog, and the playlist names by row. */
public final class PlaylistDialogData {
    /** The songs to add (a List). */
    public final Object songs;
    /** The AddToPlaylistNewDialog that shows the rows. */
    public final Object dialog;
    /** Playlist names (an ArrayList of String) indexed by row; row 0 is "create new". */
    public final Object names;

    /**
     * The values are stored exactly as passed, with no null check, so a caller can leave any of
     * them null.
     */
    public PlaylistDialogData(Object songs, Object dialog, Object names) {
        this.songs = songs;
        this.dialog = dialog;
        this.names = names;
    }
}
