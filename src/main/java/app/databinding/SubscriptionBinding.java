/*
 * Declares the subscription offer dialog's views and an enabled flag for generated subclasses.
 * ShapeBaseBinding forwards its arguments to this constructor, which stores each view in the field
 * of the same name. The public enabled field starts false and is read by the subclass when it
 * binds. Nothing in this class reads it or requests a rebind when it changes.
 */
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
 * Base binding of dialog_premium_shazam_new_home, the subscription offer: the primary (shaped) and
 * secondary images, the plan cards and texts, and the enabled flag that picks both images' drawables.
 */
public abstract class SubscriptionBinding extends BindingRef {
    /**
     * Writing this field directly does not schedule a rebind, so a new value shows only after the
     * subclass binds again.
     */
    public boolean enabled;

    public final ShapeableImageView primaryImage;
    public final ImageView butCancel;
    public final ImageView butContinue;
    public final FrameLayout frameLayout;
    public final MaterialButton butSubscriptionClick;
    public final ImageView secondaryImage;
    public final ScrollView containerView;
    public final TextView headerText;
    public final TextView weeklyPriceText;
    public final TextView yearlyPriceText;
    public final TextView renewalText;
    public final View divider;
    public final LinearLayout weeklyPlanView;
    public final LinearLayout yearlyPlanView;

    /**
     * Parameters are matched to fields by name. The ImageView arguments butCancel, butContinue and
     * secondaryImage share a type, so passing them in another order would compile but swap the
     * views.
     */
    public SubscriptionBinding(View view, ShapeableImageView primaryImage, ImageView butCancel,
            ImageView butContinue, FrameLayout frameLayout, MaterialButton butSubscriptionClick, ImageView secondaryImage,
            ScrollView containerView, TextView headerText, TextView weeklyPriceText, TextView yearlyPriceText,
            TextView renewalText, View divider, LinearLayout weeklyPlanView, LinearLayout yearlyPlanView) {
        // No component is passed to the parent.
        super(0, view, null);
        this.primaryImage = primaryImage;
        this.butCancel = butCancel;
        this.butContinue = butContinue;
        this.frameLayout = frameLayout;
        this.butSubscriptionClick = butSubscriptionClick;
        this.secondaryImage = secondaryImage;
        this.containerView = containerView;
        this.headerText = headerText;
        this.weeklyPriceText = weeklyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.renewalText = renewalText;
        this.divider = divider;
        this.weeklyPlanView = weeklyPlanView;
        this.yearlyPlanView = yearlyPlanView;
    }
}
