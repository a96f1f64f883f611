/*
 * Extends SubscriptionBinding without adding any fields or behaviour, so code can refer to the
 * same subscription dialog views under this type. The constructor forwards every argument
 * unchanged, and each view ends up in the parent's field of the same name.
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

/** Base binding of dialog_premium_shazam_new_home as ShapeImageBinding names it; the views live in SubscriptionBinding. */
public abstract class ShapeBaseBinding extends SubscriptionBinding {
    /**
     * The forwarding keeps the exact parameter order, so a change to SubscriptionBinding's
     * signature must be mirrored here.
     */
    public ShapeBaseBinding(View view, ShapeableImageView primaryImage, ImageView butCancel,
            ImageView butContinue, FrameLayout frameLayout, MaterialButton butSubscriptionClick, ImageView secondaryImage,
            ScrollView containerView, TextView headerText, TextView weeklyPriceText, TextView yearlyPriceText,
            TextView renewalText, View divider, LinearLayout weeklyPlanView, LinearLayout yearlyPlanView) {
        super(view, primaryImage, butCancel, butContinue, frameLayout, butSubscriptionClick, secondaryImage, containerView,
                headerText, weeklyPriceText, yearlyPriceText, renewalText, divider, weeklyPlanView, yearlyPlanView);
    }
}
