/*
 * Each holder keeps its adapter so getSong reads the adapter's current list; the menu listener is
 * attached only when the row layout provides a menu view.
 */
package app.songlist;

import android.view.View;

import app.album.AlbumMenuClickListener;
import app.holders.BaseViewHolder;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Song row holder of a SongsListAdapter; its menu button opens the song popup menu. */
public final class SongViewHolder extends BaseViewHolder {
    public final SongsListAdapter adapter;

    public SongViewHolder(SongsListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        if (menu != null) {
            menu.setOnClickListener(new AlbumMenuClickListener(adapter, this, 3));
        }
    }

    /** The song shown in this row now. */
    public Song getSong() {
        // Uses the laid-out position, which is -1 for a row that is not laid out, so call this
        // only while the row is shown.
        return (Song) adapter.dataSet.get(getLayoutPosition());
    }
}
