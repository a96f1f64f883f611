/*
 * Gives the playlist screens static entry points for two jobs. Song rows become Song models
 * through f_2.I. A fragment's NavController comes from NavHostFragment, which searches the
 * fragment's parents for the navigation host.
 */
package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.music.audioplayer.playmp3music.db.audios.db.entities.SongEntity;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import java.util.ArrayList;
import java.util.List;

/** Extension helpers used by the playlist screens: song-row conversion and navigation, handing on to f_2. */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** Converts stored playlist song rows to Song models, keeping their order. */
    public static ArrayList<Song> toSongList(List<SongEntity> entities) {
        return f_2.I(entities);
    }

    /** The NavController of the navigation host that holds the fragment. */
    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when no ancestor fragment is a navigation host.
        return NavHostFragment.findNavController(fragment);
    }
}
