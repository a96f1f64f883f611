/*
 * Inflates bottom_sheet_playlist and looks up the title and four action views by id once, at
 * construction. The constructor is private, so inflate is the only way to build one.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.music.audioplayer.playmp3music.R;

/** View binding of bottom_sheet_playlist: the playlist name and four action rows (play, share, rename, delete). */
public final class PlaylistItemBinding {
    public final View root;
    public final TextView titleText;
    public final View actionView0;
    public final View actionView1;
    public final View actionView2;
    public final View actionView3;

    private PlaylistItemBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.titleText);
        actionView0 = root.findViewById(R.id.actionView0);
        actionView1 = root.findViewById(R.id.actionView1);
        actionView2 = root.findViewById(R.id.actionView2);
        actionView3 = root.findViewById(R.id.actionView3);
    }

    public static PlaylistItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the inflated
        // layout. root and every lookup would then be made on the parent.
        return new PlaylistItemBinding(inflater.inflate(R.layout.bottom_sheet_playlist, parent, attachToParent));
    }
}
