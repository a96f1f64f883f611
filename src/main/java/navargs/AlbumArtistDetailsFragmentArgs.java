package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Navigation arguments of the album-artist details screen: just the album-artist ID. */
public final class AlbumArtistDetailsFragmentArgs implements NavArgs {
    public final long albumArtistId;

    public AlbumArtistDetailsFragmentArgs(long albumArtistId) {
        this.albumArtistId = albumArtistId;
    }

    public static AlbumArtistDetailsFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AlbumArtistDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("extra_album_artist_id")) {
            throw new IllegalArgumentException("Required argument \"extra_album_artist_id\" is missing and does not have an android:defaultValue");
        }
        return new AlbumArtistDetailsFragmentArgs(bundle.getLong("extra_album_artist_id"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("extra_album_artist_id", albumArtistId);
        return bundle;
    }
}
