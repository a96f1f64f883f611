/*
 * Abstract holder for a list screen's action button, image, recycler view and root layout;
 * IconListBinding supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public abstract class ListActionBinding extends BindingRef {
    public static final int DEFAULT_VALUE;
    /**
     * Plain field; IconListBinding.executeBindings reads it to pick the image drawable and
     * background color, but setting it schedules no rebind on its own.
     */
    public boolean mChecked;
    public final MaterialButton mActionButton;
    public final ImageView mImageView;
    public final RecyclerView mRecycler;
    public final ConstraintLayout mRootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListActionBinding(View view, MaterialButton materialButton, ImageView imageView, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(0, view, null);
        this.mActionButton = materialButton;
        this.mImageView = imageView;
        this.mRecycler = recyclerView;
        this.mRootLayout = constraintLayout;
    }
}
