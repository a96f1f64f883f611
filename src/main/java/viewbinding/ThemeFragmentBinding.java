/*
 * Inflates fragment_theme and gathers its title, preview image and grid; getRoot meets the
 * ViewBinding contract, so generic binding code can attach the layout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.music.audioplayer.playmp3music.R;

/** View binding of fragment_theme: back title, preview image of the chosen theme and the theme grid. */
public final class ThemeFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView image;
    public final RecyclerView recycler;

    private ThemeFragmentBinding(ConstraintLayout root, TextView title, ImageView image, RecyclerView recycler) {
        this.root = root;
        this.title = title;
        this.image = image;
        this.recycler = recycler;
    }

    public static ThemeFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent and false, the view comes back detached, and the root's layout_
        // attributes are not applied until the caller adds it to a parent.
        View view = inflater.inflate(R.layout.fragment_theme, null, false);
        // The cast needs the layout's root to be a ConstraintLayout; the other three views are
        // looked up once here.
        return new ThemeFragmentBinding((ConstraintLayout) view, view.findViewById(R.id.theme_title),
                view.findViewById(R.id.theme_image), view.findViewById(R.id.theme_recycler));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
