/*
 * Finds and holds the views of a details screen. bind looks up the content container, the two
 * buttons and the list inside it, the toolbar and the overlay frame, then wraps them in
 * ButtonsListHolder and in this class. Any missing view stops binding with an exception that names
 * the resource.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.ButtonsListHolder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.music.audioplayer.playmp3music.R;

/** View binding of the artist details screen: the root, the buttons-and-list content, the toolbar and the overlay frame. */
public final class ServiceConnectionHolder implements ViewBinding {
    public final CoordinatorLayout root;
    public final ButtonsListHolder content;
    public final MaterialToolbar toolbar;
    public final FrameLayout scrollOverlay;

    public ServiceConnectionHolder(CoordinatorLayout root, ButtonsListHolder content, MaterialToolbar toolbar,
            FrameLayout scrollOverlay) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.scrollOverlay = scrollOverlay;
    }

    /** Binds a details screen's view: the content container with its two buttons and list, the toolbar and the overlay. */
    public static ServiceConnectionHolder bind(View view) {
        // The buttons and the list are searched inside the content container only, so matching ids
        // elsewhere on the screen are not picked up.
        ConstraintLayout content = find(view, R.id.content_container);
        ButtonsListHolder holder = new ButtonsListHolder(content, (MaterialButton) find(content, R.id.primary_button),
                (RecyclerView) find(content, R.id.item_list), (MaterialButton) find(content, R.id.secondary_button));
        // The view itself must be a CoordinatorLayout, or this cast throws ClassCastException.
        return new ServiceConnectionHolder((CoordinatorLayout) view, holder, (MaterialToolbar) find(view, R.id.toolbar_overlay),
                (FrameLayout) find(view, R.id.scroll_view_overlay));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View parent, int id) {
        View child = parent.findViewById(id);
        if (child == null) {
            // The message gives the resource name, such as that of R.id.toolbar_overlay, rather
            // than the numeric id.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return (T) child;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
