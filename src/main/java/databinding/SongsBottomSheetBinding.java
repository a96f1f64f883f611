/*
 * Inflates the song actions sheet and finds its header views and seven action rows once, so the
 * sheet's code sets text, art and click listeners through fields. The lookups are unchecked, so a
 * view missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.audioplayer.playmp3music.R;

/** View binding of bottom_sheet_songs: the song header and the seven song action rows. */
public final class SongsBottomSheetBinding {
    public final View root;
    public final TextView title;
    public final TextView artist;
    public final TextView album;
    public final ImageView albumArt;
    public final View playButton;
    public final View addToQueueButton;
    public final View addToPlaylistButton;
    public final View shareButton;
    public final View ringtoneButton;
    public final View detailsButton;
    public final View deleteButton;

    private SongsBottomSheetBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        artist = root.findViewById(R.id.artist);
        album = root.findViewById(R.id.album);
        albumArt = root.findViewById(R.id.albumArt);
        playButton = root.findViewById(R.id.playButton);
        addToQueueButton = root.findViewById(R.id.addToQueueButton);
        addToPlaylistButton = root.findViewById(R.id.addToPlaylistButton);
        shareButton = root.findViewById(R.id.shareButton);
        ringtoneButton = root.findViewById(R.id.ringtoneButton);
        detailsButton = root.findViewById(R.id.detailsButton);
        deleteButton = root.findViewById(R.id.deleteButton);
    }

    public static SongsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding wraps whatever inflate returns. With attachToParent true, that is the parent
        // rather than the sheet's own view, so root is the parent and every lookup searches the
        // parent's whole tree.
        return new SongsBottomSheetBinding(inflater.inflate(R.layout.bottom_sheet_songs, parent, attachToParent));
    }
}
