/*
 * Handles a click on a popup menu item, with the meaning of its two stored objects set by
 * menuType. Type 0 takes an AlbumsAdapter and an AlbumViewHolder, type 1 a SongsAdapter and a
 * SongsViewHolder, and any other value a SongViewHolder first and a SongsListAdapter second. Types
 * 0 and 1 look up the album or artist at the holder's current layout position and return
 * MenuHelper's result. Otherwise, the play item plays that position from the service queue, and
 * every other item opens a delete dialog for the holder's song; both paths return true.
 */
package app.album;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;
import app.playback.AppCallbacks;
import app.songlist.SongViewHolder;
import app.songlist.SongsListAdapter;
import app.songs.SongsAdapter;
import app.songs.SongsViewHolder;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.menu.MenuHelper;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.helpers.audios.services.MusicService;
import com.music.audioplayer.playmp3music.ui.dialog.songs.DeleteSongsDialog;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import preset.Album;
import preset.Artist;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int menuType;
    public final Object first;
    public final Object second;

    public MenuItemClickListener(int i, Object obj, Object obj2) {
        this.menuType = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object obj = this.second;
        Object obj2 = this.first;
        // Casts depend on menuType matching the objects AlbumMenuClickListener passed in; a
        // mismatch throws ClassCastException.
        switch (this.menuType) {
            case 0:
                AlbumsAdapter albumsAdapter = (AlbumsAdapter) obj2;
                FragmentActivity activity = albumsAdapter.activity;
                Album album = (Album) albumsAdapter.albums.get(((AlbumViewHolder) obj).getLayoutPosition());
                Intrinsics.checkNotNull(item);
                return MenuHelper.handleAlbumMenuClick(activity, album, item);
            case 1:
                SongsAdapter songsAdapter = (SongsAdapter) obj2;
                FragmentActivity songsActivity = songsAdapter.activity;
                Artist artist = (Artist) songsAdapter.dataSet.get(((SongsViewHolder) obj).getLayoutPosition());
                Intrinsics.checkNotNull(item);
                return MenuHelper.handleArtistMenuClick(songsActivity, artist, item);
            default:
                int itemId = item.getItemId();
                SongViewHolder songViewHolder = (SongViewHolder) obj2;
                if (itemId == R.id.action_play_item) {
                    int position = songViewHolder.getLayoutPosition();
                    try {
                        // Plays only when the service is non-null and the position lies inside the
                        // queue; position 5 with a 5-song queue is skipped, yet the click still
                        // counts as handled.
                        if (AppCallbacks.service != null && position >= 0 && position < AppCallbacks.getQueue().size()) {
                            MusicService musicService = AppCallbacks.service;
                            Intrinsics.checkNotNull(musicService);
                            musicService.playSongAt(position);
                        }
                        return true;
                    } catch (Exception e5) {
                        Logger.logError("", e5);
                        return true;
                    }
                }
                // Any item other than play falls through to here, so every other entry in this
                // menu opens the delete dialog.
                Song song = songViewHolder.getSong();
                Intrinsics.checkNotNullParameter(song, "song");
                ArrayList list = new ArrayList();
                list.add(song);
                DeleteSongsDialog deleteSongsDialog = new DeleteSongsDialog();
                // A copy of the one-song list is passed under "extra_songs".
                Pair pair = new Pair("extra_songs", new ArrayList(list));
                deleteSongsDialog.setArguments(BundleKt.bundleOf(pair));
                // The activity comes from the adapter stored second, the reverse of the order in
                // the other branches.
                deleteSongsDialog.show(((SongsListAdapter) obj).activity.getSupportFragmentManager(), "DELETE_SONGS");
                return true;
        }
    }
}
