/*
 * Click handler for the play buttons above a song list. Each click reads the songs straight from
 * the list's SongAdapter, so it always uses what is shown at that moment. It hands them to the
 * shared playback entry points. A missing view, a missing list, an adapter that is not a
 * SongAdapter, or an empty list makes the click do nothing.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.playback.AppCallbacks;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** Header buttons of a song list screen: kind 0 shuffles the listed songs, kind 1 plays them in order. */
public final class RecyclerHeaderClickListener implements View.OnClickListener {
    private final Fragment fragment;
    private final int kind;

    public RecyclerHeaderClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        RecyclerView list = root.findViewById(R.id.abs_list_recycler);
        if (list == null || !(list.getAdapter() instanceof SongAdapter)) {
            return;
        }
        List<Song> songs = ((SongAdapter) list.getAdapter()).getSongs();
        // This check means the playback calls never receive an empty list.
        if (songs.isEmpty()) {
            return;
        }
        // Every kind other than 0 plays the songs in order.
        if (kind == 0) {
            AppCallbacks.openAndShuffleQueue(songs);
        } else {
            AppCallbacks.playSongs(songs);
        }
    }
}
