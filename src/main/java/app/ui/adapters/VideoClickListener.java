/*
 * Handles clicks on a PlaylistSongsAdapter row: type 0 is the row and any other type is the menu
 * button. The callbacks and the list are read from the adapter when the click happens, and a null
 * callback drops the click.
 */
package app.ui.adapters;

import android.view.View;

import app.recognizer.discovery.MediaOpenAction;
import app.ui.playlist.SongItemMenuHandler;

import com.music.audioplayer.playmp3music.helpers.recognizer.playlist.entities.VideoEntity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final PlaylistSongsAdapter adapter;
    public final int position;
    public final int type;

    public VideoClickListener(PlaylistSongsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                MediaOpenAction ra = this.adapter.clickListener;
                if (ra != null) {
                    // Arguments are passed in the order video ID, description, title, thumbnail
                    // URL.
                    ra.invoke(((VideoEntity) this.adapter.videos.get(this.position)).getVideoId(), ((VideoEntity) this.adapter.videos.get(this.position)).getDescription(), ((VideoEntity) this.adapter.videos.get(this.position)).getTitle(), ((VideoEntity) this.adapter.videos.get(this.position)).getThumbnailUrl());
                    return;
                }
                return;
            default:
                SongItemMenuHandler songMenuDialog = this.adapter.menuListener;
                if (songMenuDialog != null) {
                    Intrinsics.checkNotNull(v);
                    // The menu handler receives the clicked view and the bind-time position, not
                    // the entity itself.
                    songMenuDialog.invoke(v, position);
                    return;
                }
                break;
        }
    }
}
