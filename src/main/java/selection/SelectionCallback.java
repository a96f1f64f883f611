package selection;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;
import com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood.DrivingModeFragment;

import java.util.List;

import app.playback.AppCallbacks;
import app.playlist.PlaylistAdapter;
import functions.Invokable1;
import kotlin.Unit;

/**
 * Driving mode callbacks by kind: 0 takes the library's songs while nothing is loaded, 1 redraws
 * after a library refresh, 2 plays the songs of the playlist tapped in the playlist row.
 */
public final class SelectionCallback implements Invokable1<Object, Object> {
    public final DrivingModeFragment fragment;
    public final int kind;

    public SelectionCallback(DrivingModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // updateSongInfo queues these songs and starts the first when nothing is playing.
                fragment.setSongs((List<Song>) value);
                if (fragment.isAdded()) {
                    fragment.updateSongInfo();
                }
                break;
            case 1:
                if (Boolean.TRUE.equals(value) && fragment.isAdded()) {
                    PlaylistAdapter adapter = fragment.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    fragment.updateSongInfo();
                }
                break;
            default: {
                List<Song> songs = (List<Song>) value;
                if (!songs.isEmpty()) {
                    AppCallbacks.INSTANCE.openQueue(0, songs, true);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
