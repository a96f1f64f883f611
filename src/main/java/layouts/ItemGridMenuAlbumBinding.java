/*
 * Holds the views of an album grid item, which the caller finds and passes in. The constructor
 * only stores them, adding no lookup and no null checks, so each field points at whatever the
 * caller gave.
 */
package layouts;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of item_grid_menu_album: the cover, the title, the subtitle and the song count. */
public final class ItemGridMenuAlbumBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView songCount;

    public ItemGridMenuAlbumBinding(ConstraintLayout root, ShapeableImageView image, TextView title,
            TextView subtitle, TextView songCount) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.songCount = songCount;
    }
}
