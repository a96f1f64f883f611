/*
 * Static helpers that turn a popup-menu click on an album or artist row into an action on that
 * row's songs. Both public entry points gather a song list and pass it to one shared handler. The
 * handler starts playback through AppCallbacks for the play item or shows a DeleteSongsDialog for
 * the delete item. It reports any other item as unhandled.
 */
package com.music.audioplayer.playmp3music.helpers.audios.menu;

import android.view.MenuItem;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.ui.dialog.songs.DeleteSongsDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import preset.Album;
import preset.Artist;

/** Runs the play and delete items of the album and artist row popup menus. */
public final class MenuHelper {
    private MenuHelper() {
    }

    /** Plays or deletes the album's songs; returns whether the item was handled. */
    public static boolean handleAlbumMenuClick(FragmentActivity activity, Album album, MenuItem item) {
        return handleSongsMenuClick(activity, (List<Song>) album.songs, item);
    }

    /** Plays or deletes all songs of the artist; returns whether the item was handled. */
    public static boolean handleArtistMenuClick(FragmentActivity activity, Artist artist, MenuItem item) {
        // Takes every song of the artist across all of its albums, not just one album's songs.
        return handleSongsMenuClick(activity, (List<Song>) artist.getAllSongs(), item);
    }

    private static boolean handleSongsMenuClick(FragmentActivity activity, List<Song> songs, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_play_item) {
            AppCallbacks.playSongs(songs);
            return true;
        }
        if (itemId == R.id.delete) {
            DeleteSongsDialog dialog = new DeleteSongsDialog();
            // The songs go to the dialog as an ArrayList copy under the extra_songs key, so later
            // changes to the source list do not reach the dialog.
            dialog.setArguments(BundleKt.bundleOf(new Pair("extra_songs", new ArrayList<>(songs))));
            dialog.show(activity.getSupportFragmentManager(), "DELETE_SONGS");
            return true;
        }
        // Returning false leaves the item to the menu's owner to handle.
        return false;
    }
}
