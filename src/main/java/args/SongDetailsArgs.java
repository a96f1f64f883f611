/*
 * Reads the required non-null Song from a navigation Bundle and fails fast with
 * IllegalArgumentException when it is absent or null.
 */
package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Navigation arguments of the song details screen: the song under the "song" key. */
public final class SongDetailsArgs implements NavArgs {
    private final Song song;

    public SongDetailsArgs(Song song) {
        this.song = song;
    }

    public static SongDetailsArgs fromBundle(Bundle bundle) {
        // The class loader is set first so getParcelable can rebuild the Song Parcelable.
        bundle.setClassLoader(SongDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("song")) {
            throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
        }
        Song song = bundle.getParcelable("song");
        // A key that is present but holds null is rejected separately from a missing key.
        if (song == null) {
            throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
        }
        return new SongDetailsArgs(song);
    }

    public Song getSong() {
        return song;
    }
}
