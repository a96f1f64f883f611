/*
 * Holds a left icon, a right icon and a RecyclerView, plus a darkMode flag that AlbumListBinding's
 * executeBindings reads to pick colors and the right icon's drawable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public abstract class ImageListBinding extends BindingRef {
    public final RecyclerView list;

    public final ImageView leftIcon;

    public boolean darkMode;

    public final ImageView rightIcon;

    public ImageListBinding(final View root, final ImageView leftIcon, final ImageView rightIcon, final RecyclerView list) {
        super(0, root, null);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.list = list;
    }

}
