/*
 * Holds the four views of one related-song row, passed in already found. It performs no lookup and
 * does not implement ViewBinding, so callers use the fields directly.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of item_related_song: the thumbnail, the title line and the channel line. */
public final class RelatedSongBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;

    public RelatedSongBinding(ConstraintLayout root, ShapeableImageView image, TextView title, TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
