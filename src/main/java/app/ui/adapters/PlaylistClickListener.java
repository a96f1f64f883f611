/*
 * Handles clicks on a PlaylistAdapter row: type 0 is the row itself and any other type is the
 * row's menu button. On each click it looks up the adapter's list at the stored position and reads
 * the adapter's current callback fields, so a callback set after binding still applies.
 */
package app.ui.adapters;

import android.view.View;

import app.recognizer.discovery.DiscoveryBiCallback;
import app.ui.playlist.PlaylistMenuHandler;

import com.music.audioplayer.playmp3music.helpers.recognizer.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogHelper;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final int position;
    public final int type;

    public PlaylistClickListener(PlaylistAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                // Row click logs the playlist's video count, then passes its ID and video list to
                // the click callback. With no callback set, only the log happens.
                LogHelper.logWithCount(((Playlist)this.adapter.playlists.get(position)).getVideosList().size(), "Click : ", this.adapter.logTag);
                DiscoveryBiCallback listener = this.adapter.playlistClickListener;
                if(listener != null) {
                    listener.invoke(((Playlist) this.adapter.playlists.get(this.position)).getPlaylistId(), ((Playlist) this.adapter.playlists.get(this.position)).getVideosList());
                    return;
                }
                return;
            default:
                PlaylistMenuHandler menuListener = this.adapter.playlistMenuListener;
                if (menuListener != null) {
                    // Menu click passes the ID, the name and the clicked view, which checkNotNull
                    // requires to be non-null.
                    Long playlistId = ((Playlist) this.adapter.playlists.get(this.position)).getPlaylistId();
                    String it = ((Playlist) this.adapter.playlists.get(position)).getName();
                    Intrinsics.checkNotNull(v);
                    menuListener.invoke(playlistId, it, v);
                    return;
                }
                break;
        }
    }
}
