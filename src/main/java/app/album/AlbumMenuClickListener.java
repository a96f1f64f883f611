/*
 * Handles a debounced click on a list row's menu button, with the branch chosen by kind. For kinds
 * 0, 1 and any value other than 2, it opens a popup menu anchored to the clicked view and passes
 * item clicks to a MenuItemClickListener built from the matching adapter and holder. Kind 2
 * instead opens a playlist bottom sheet for the row's playlist. The host adapter and holder must
 * be the concrete types each branch casts to, or the cast throws ClassCastException.
 */
package app.album;

import android.view.View;
import android.widget.PopupMenu;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.holders.BaseViewHolder;
import app.songlist.SongViewHolder;
import app.songlist.SongsListAdapter;
import app.songs.SongsAdapter;
import app.songs.SongsViewHolder;
import app.ui.events.DebouncedClickListener;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.ui.sheets.PlaylistBottomSheet;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.playlists.PlaylistViewHolder;
import ui.playlists.PlaylistsAdapter;

public final class AlbumMenuClickListener extends DebouncedClickListener {
    /**
     * Selects the branch: 0 for albums, 1 for rows of a SongsAdapter, 2 for playlists, and any
     * other value for a SongsListAdapter song row.
     */
    public final int kind;
    public final RecyclerView.Adapter host;
    public final BaseViewHolder viewHolder;

    public AlbumMenuClickListener(RecyclerView.Adapter host, BaseViewHolder viewHolder, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (kind) {
            case 0:
                RecyclerView.Adapter adapter = host;
                AlbumsAdapter albumsAdapter = (AlbumsAdapter) adapter;
                PopupMenu popupMenu = new PopupMenu(albumsAdapter.activity, view);
                popupMenu.inflate(R.menu.menu_item_album);
                // Menu type 0 goes to the album handler; the holder is passed rather than an album
                // so the album is looked up by layout position when the item is clicked.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(0, albumsAdapter, (AlbumViewHolder) viewHolder));
                popupMenu.show();
                return;
            case 1:
                RecyclerView.Adapter adapter2 = this.host;
                SongsAdapter songsAdapter = (SongsAdapter) adapter2;
                PopupMenu popupMenu2 = new PopupMenu(songsAdapter.activity, view);
                popupMenu2.inflate(R.menu.menu_item_artist);
                // Menu type 1 sends the click to the artist branch of MenuItemClickListener, with
                // the SongsAdapter as its first object.
                popupMenu2.setOnMenuItemClickListener(new MenuItemClickListener(1, songsAdapter, (SongsViewHolder) viewHolder));
                popupMenu2.show();
                return;
            case 2:
                PlaylistsAdapter playlistsAdapter = (PlaylistsAdapter) this.host;
                // The position is read at click time, so the playlist matches what the row
                // currently shows.
                PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) playlistsAdapter.dataSet.get(((PlaylistViewHolder) viewHolder).getLayoutPosition());
                Intrinsics.checkNotNullParameter(playlistWithSongs, "playlistWithSongs");
                // Passes the playlist in the sheet's arguments under the key "song".
                Pair pair = new Pair("song", playlistWithSongs);
                PlaylistBottomSheet playlistBottomSheet = new PlaylistBottomSheet();
                playlistBottomSheet.setArguments(BundleKt.bundleOf(pair));
                playlistBottomSheet.show(playlistsAdapter.context.getSupportFragmentManager(), "SongsItemBottomSheet");
                return;
            default:
                RecyclerView.Adapter adapter3 = this.host;
                SongsListAdapter songsListAdapter = (SongsListAdapter) adapter3;
                PopupMenu popupMenu3 = new PopupMenu(songsListAdapter.activity, view);
                popupMenu3.inflate(R.menu.menu_item_song);
                // Here the holder goes first and the adapter second, which is the order
                // MenuItemClickListener's default branch reads them in; menu type 2 lands in that
                // default branch.
                popupMenu3.setOnMenuItemClickListener(new MenuItemClickListener(2, (SongViewHolder) viewHolder, songsListAdapter));
                popupMenu3.show();
                return;
        }
    }
}
