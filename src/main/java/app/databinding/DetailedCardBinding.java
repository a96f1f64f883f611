/*
 * Abstract holder for the views of a card layout, from images and labels to buttons, a divider and
 * header and footer rows. The constructor only stores each passed view in its final field and
 * hands the root view to BindingRef with 0 as its first argument. ExtendedCardBinding supplies the
 * logic that reads mChecked and restyles the avatar, badge and root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import binding.BindingRef;

public abstract class DetailedCardBinding extends BindingRef {
    public static final int DEFAULT_VALUE;
    /**
     * Plain field with no logic here; ExtendedCardBinding.executeBindings reads it to choose a
     * drawable for each of three views, but writing it does not by itself schedule a rebind.
     */
    public boolean mChecked;
    public final ShapeableImageView mAvatar;
    public final ImageView mBadge;
    public final FrameLayout mContainer;
    public final MaterialButton mDebugAction;
    public final View mDivider;
    public final TextView mDurationLabel;
    public final LinearLayout mFooterLayout;
    public final LinearLayout mHeaderLayout;
    public final ImageView mIconEnd;
    public final ImageView mIconStart;
    public final TextView mPath;
    public final MaterialButton mPrimaryAction;
    public final ConstraintLayout mRootLayout;
    public final TextView mSubtitle;
    public final TextView mTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailedCardBinding(View frameLayout, ShapeableImageView shapeableImageView, ImageView imageView, ImageView imageView2, MaterialButton materialButton, FrameLayout frameLayout2, MaterialButton materialButton2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        // Several parameters share a type (three ImageViews, two MaterialButtons, four TextViews),
        // so passing them in the wrong order still compiles; the assignments below decide which
        // argument lands in which field.
        super(0, frameLayout, null);
        this.mAvatar = shapeableImageView;
        this.mIconStart = imageView;
        this.mIconEnd = imageView2;
        this.mPrimaryAction = materialButton;
        this.mContainer = frameLayout2;
        this.mDebugAction = materialButton2;
        this.mBadge = imageView3;
        this.mRootLayout = constraintLayout;
        this.mTitle = textView;
        this.mSubtitle = textView2;
        this.mPath = textView3;
        this.mDurationLabel = textView4;
        this.mDivider = view;
        this.mFooterLayout = linearLayout;
        this.mHeaderLayout = linearLayout2;
    }
}
