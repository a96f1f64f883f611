/*
 * Inflates the playback-speed dialog layout and looks up its label, seek bar and four preset views
 * once, so dialog code reads fields instead of calling findViewById. The cast in inflate throws if
 * the layout's root stops being a LinearLayout. The lookups are unchecked, so an id missing from
 * the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.music.audioplayer.playmp3music.R;

/** View binding of layout/dialog_playback_speed: the speed label, the speed seek bar and the four preset buttons. */
public final class DialogPlaybackSpeedBinding {
    private final LinearLayout root;
    public final TextView speedText;
    public final SeekBar speedSeekBar;
    public final TextView speed05;
    public final TextView speed10;
    public final TextView speed15;
    public final TextView speed20;

    private DialogPlaybackSpeedBinding(LinearLayout root) {
        this.root = root;
        this.speedText = root.findViewById(R.id.speed_text);
        this.speedSeekBar = root.findViewById(R.id.speed_seek_bar);
        this.speed05 = root.findViewById(R.id.speed_0_5);
        this.speed10 = root.findViewById(R.id.speed_1_0);
        this.speed15 = root.findViewById(R.id.speed_1_5);
        this.speed20 = root.findViewById(R.id.speed_2_0);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPlaybackSpeedBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is not attached, and the layout_ attributes on the XML root
        // are dropped until a container adds it.
        View view = inflater.inflate(R.layout.dialog_playback_speed, null, false);
        return new DialogPlaybackSpeedBinding((LinearLayout) view);
    }
}
