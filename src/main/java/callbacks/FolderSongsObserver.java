/*
 * Watches four live values of the folder songs screen and updates it, chosen by kind. Every call
 * first looks up the screen's RecyclerView, which is null once the view is gone. Each branch then
 * checks its own input and does nothing on null or on an adapter of the wrong type. Kind 0 works
 * on the folder view model rather than on the list.
 */
package callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.adapters.song.SongAdapter;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import songs.AudioGroup;
import store.FolderStore;
import viewmodel.FolderViewModel;

/**
 * Live data observers of the folder songs screen: kind 0 the reloaded folders (re-reads the opened folder), kind 1 the
 * opened folder's songs (shown in the list), kind 2 the index to show (scrolled to), kind 3 a play state change (rows redrawn).
 */
public final class FolderSongsObserver implements Function1<Object, Unit> {
    private final Fragment fragment;
    private final int kind;

    public FolderSongsObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        RecyclerView list = list();
        switch (kind) {
            case 0: {
                // Kind 0 needs no list: it finds the group whose name equals the opened folder's
                // name and publishes that group's audios as the folder's songs.
                FolderViewModel folder = new FolderStore().getFolderData();
                String name = folder.folderName.getValue();
                if (value == null || name == null) {
                    // Without reloaded groups or an opened folder there is nothing to match
                    // against.
                    break;
                }
                for (AudioGroup group : (List<AudioGroup>) value) {
                    if (name.equals(group.name)) {
                        folder.songs.setValue(group.audios);
                        // Only the first group with that name is used; if none matches, the songs
                        // are left as they were.
                        break;
                    }
                }
                break;
            }
            case 1:
                if (value != null && list != null && list.getAdapter() instanceof SongAdapter) {
                    ((SongAdapter) list.getAdapter()).swapData((List<Song>) value);
                }
                break;
            case 2:
                if (value != null && list != null && list.getAdapter() != null) {
                    // The value must be an Integer here; any other type throws ClassCastException.
                    int index = (Integer) value;
                    // Out-of-range indexes are ignored: with 5 rows, index 5 or -1 does not
                    // scroll.
                    if (index >= 0 && index < list.getAdapter().getItemCount()) {
                        list.scrollToPosition(index);
                    }
                }
                break;
            // Any kind other than 0 to 2 ignores the value and redraws every row.
            default:
                if (list != null && list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks the list up on every call instead of keeping it, so a recreated view is picked up.
     */
    private RecyclerView list() {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(R.id.abs_list_recycler);
    }
}
