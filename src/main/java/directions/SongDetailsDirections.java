/*
 * Carries one song to the details screen: the navigation action id is fixed, and a new Bundle
 * holding the song is built each time the arguments are read.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Navigation action to the song details screen, carrying the song under the "song" key. */
public final class SongDetailsDirections implements NavDirections {
    private final Song song;

    public SongDetailsDirections(Song song) {
        this.song = song;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_song_details_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putParcelable stores the song object itself, so a null song is stored as null under the
        // key.
        bundle.putParcelable("song", song);
        return bundle;
    }
}
