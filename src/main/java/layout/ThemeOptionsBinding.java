/*
 * Holds a row's views, found elsewhere and passed in, and the constructor stores each reference
 * without checks or lookup. Unlike the playlist-row binding, it has no thumbnail frame, no count
 * and no kind field.
 */
package layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a playlist video row (layout 0x7f0d00ba): root, menu button, thumbnail, description and title. */
public final class ThemeOptionsBinding {
    /**
     * Top-level view of the row.
     */
    public final ConstraintLayout root;
    /** Menu button 0x7f0a0124. */
    public final MaterialButton button;
    /** Thumbnail 0x7f0a03cc. */
    public final ShapeableImageView image;
    /** Description 0x7f0a04e8. */
    public final TextView subtitle;
    /** Title 0x7f0a054e. */
    public final TextView title;

    public ThemeOptionsBinding(ConstraintLayout root, MaterialButton button, ShapeableImageView image, TextView subtitle,
            TextView title) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
