/*
 * Abstract base keeping an image view and a recycler view, plus an isActive flag that
 * ImageRecyclerBinding reads to pick its drawable and colors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRef;

public abstract class ImageRecyclerBaseBinding extends BindingRef {

    public static final int DEFAULT_ROW = 0;

    /**
     * Changing this alone repaints nothing until a rebind runs executeBindings.
     */
    public boolean isActive;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public ImageRecyclerBaseBinding(View view, ImageView imageview,
            RecyclerView recyclerview) {
        super(0, view, null);
        imageView = imageview;
        recyclerView = recyclerview;
    }
}
