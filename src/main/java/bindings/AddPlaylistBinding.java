/*
 * Holds views that were already inflated and does no lookup or null checks; the same layout may be
 * passed both as root and as the click target.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the add-playlist row (layout 0x7f0d00a8): its root, which is also the clickable add row. */
public final class AddPlaylistBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout addPlayList;

    public AddPlaylistBinding(ConstraintLayout root, ConstraintLayout addPlayList) {
        this.root = root;
        this.addPlayList = addPlayList;
    }
}
