package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import binding.BindingRef;

/**
 * Base binding of dialog_premium_shazam_new_home: the primary (shaped) and secondary images, the other
 * kept views, and the enabled flag that picks both images' drawables.
 */
public abstract class ShapeBaseBinding extends BindingRef {
    public boolean enabled;

    public final ShapeableImageView primaryImage;
    public final ImageView closeImage;
    public final ImageView extraImage;
    public final FrameLayout frameLayout;
    public final MaterialButton button;
    public final ImageView secondaryImage;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View divider;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;

    public ShapeBaseBinding(View view, ShapeableImageView primaryImage, ImageView closeImage,
            ImageView extraImage, FrameLayout frameLayout, MaterialButton button, ImageView secondaryImage,
            ScrollView scrollView, TextView titleText, TextView firstLabel, TextView secondLabel,
            TextView thirdLabel, View divider, LinearLayout firstOption, LinearLayout secondOption) {
        // No component is passed to the parent.
        super(0, view, null);
        this.primaryImage = primaryImage;
        this.closeImage = closeImage;
        this.extraImage = extraImage;
        this.frameLayout = frameLayout;
        this.button = button;
        this.secondaryImage = secondaryImage;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.divider = divider;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
