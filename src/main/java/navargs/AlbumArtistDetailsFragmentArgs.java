/*
 * Moves the album-artist id and an optional artist name between navigation destinations as a
 * Bundle. fromBundle and toBundle use the same two keys, so a round trip keeps both values.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the album-artist details screen: the album-artist ID and the artist name ("extra_artist_name", what the library rows pass). */
public final class AlbumArtistDetailsFragmentArgs implements NavArgs {
    public final long albumArtistId;
    public final String artistName;

    public AlbumArtistDetailsFragmentArgs(long albumArtistId) {
        // The artist name is left null.
        this(albumArtistId, null);
    }

    public AlbumArtistDetailsFragmentArgs(long albumArtistId, String artistName) {
        this.albumArtistId = albumArtistId;
        this.artistName = artistName;
    }

    public static AlbumArtistDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AlbumArtistDetailsFragmentArgs.class.getClassLoader());
        // Either key is enough. A bundle that holds only the name yields albumArtistId -1.
        if (!bundle.containsKey("extra_album_artist_id") && !bundle.containsKey("extra_artist_name")) {
            throw new IllegalArgumentException("Required argument \"extra_album_artist_id\" or \"extra_artist_name\" is missing and does not have an android:defaultValue");
        }
        // A missing name gives null, and a missing id falls back to -1.
        return new AlbumArtistDetailsFragmentArgs(bundle.getLong("extra_album_artist_id", -1L), bundle.getString("extra_artist_name"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_album_artist_id", albumArtistId);
        // A null name is still written as a key, so a later fromBundle of this bundle finds a key
        // and passes the check.
        bundle.putString("extra_artist_name", artistName);
        return bundle;
    }
}
