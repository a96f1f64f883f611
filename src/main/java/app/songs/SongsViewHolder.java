/*
 * Row holder that keeps its adapter. When the inherited menu view exists, the constructor wires it
 * once to an AlbumMenuClickListener built from the adapter, this holder and 1.
 */
package app.songs;

import android.view.View;

import app.album.AlbumMenuClickListener;
import app.holders.BaseViewHolder;

/** Artist row holder of a SongsAdapter; its menu button opens the artist popup menu. */
public final class SongsViewHolder extends BaseViewHolder {
    public final SongsAdapter adapter;

    public SongsViewHolder(SongsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        if (menu != null) {
            menu.setOnClickListener(new AlbumMenuClickListener(adapter, this, 1));
        }
    }
}
