/*
 * Wraps an already inflated song-sorting sheet and finds its radio group and default-order button
 * once. bind checks nothing, so an id absent from the view leaves a null field, and the given view
 * becomes the root as it is.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.music.audioplayer.playmp3music.R;

/** View binding of playlist_dialog_data, the song-sorting sheet: the radio group and its default-order button. */
public final class PlaylistDialogData {
    public final View root;
    /** The default-order radio button (id default_sort), checked when no choice was saved. */
    public final RadioButton button;
    public final RadioGroup radioGroup;

    private PlaylistDialogData(View root) {
        this.root = root;
        button = root.findViewById(R.id.default_sort);
        radioGroup = root.findViewById(R.id.radioGroup);
    }

    public static PlaylistDialogData bind(View view) {
        return new PlaylistDialogData(view);
    }
}
