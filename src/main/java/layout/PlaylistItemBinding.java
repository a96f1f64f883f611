/*
 * Plain holder of a row's already-found views. The constructor only stores the references and does
 * no inflation or lookup, so callers must pass views taken from the matching layout. kind lets
 * code that handles several binding shapes tell this one apart.
 */
package layout;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a video playlist row (layout 0x7f0d00b9): root, menu button, thumbnail frame, thumbnail, name and video count. */
public final class PlaylistItemBinding {
    /**
     * Top-level view of the row.
     */
    public final ConstraintLayout root;
    /** Menu button 0x7f0a0124. */
    public final MaterialButton button;
    /** Thumbnail frame 0x7f0a0222. */
    public final FrameLayout container;
    /** Thumbnail 0x7f0a03cc. */
    public final ShapeableImageView image;
    /** Playlist name 0x7f0a054e. */
    public final TextView title;
    /** Video count 0x7f0a0553. */
    public final TextView count;
    /** Which merged binding shape this is (4 for the playlist row). */
    public final int kind;

    /**
     * Arguments are stored as given with no null checks, so a missing view shows up only when its
     * field is used.
     */
    public PlaylistItemBinding(ConstraintLayout root, MaterialButton button, FrameLayout container, ShapeableImageView image,
            TextView title, TextView count, int kind) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.image = image;
        this.title = title;
        this.count = count;
        this.kind = kind;
    }
}
