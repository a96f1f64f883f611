/*
 * Plain holder that its caller fills with views already found, and nothing here checks them for
 * null. Unlike PlaylistNameItemBinding it does not implement ViewBinding, so the root is reached
 * through the root field.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of a playlist row (layout 0x7f0d00c7): the cover, the playlist name and the song count. */
public final class PlaylistItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final TextView name;
    public final TextView songCount;
    /** Which merged binding layout this instance holds (8 for playlist rows). */
    public final int kind;

    public PlaylistItemBinding(ConstraintLayout root, ShapeableImageView image, TextView name, TextView songCount, int kind) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.songCount = songCount;
        this.kind = kind;
    }
}
