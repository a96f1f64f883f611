/*
 * Holds the views of an empty-state layout, among them an icon, an avatar, an action button, a
 * Lottie animation, a scroll view and title and subtitle texts. The constructor passes the first
 * view to BindingRef with 0 and null, then stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import binding.BindingRef;

public abstract class EmptyStateBinding extends BindingRef {
    public final LottieAnimationView animation;

    public boolean enabled;

    public final ImageView icon;
    public final ImageView avatar;

    public final MaterialButton actionButton;

    public final TextView titleView;
    public final TextView subtitleView;

    public final ScrollView scroll;

    public final ConstraintLayout root;
    public static final int PLACEHOLDER_ID;

    static {
        PLACEHOLDER_ID = 0;
    }

    /**
     * The root field takes root2, not the root view handed to BindingRef, so the two can be
     * different views.
     */
    public EmptyStateBinding(final View root, final ImageView icon, final ImageView avatar, final MaterialButton actionButton, final LottieAnimationView animation, final ScrollView scroll, final ConstraintLayout root2, final TextView titleView, final TextView subtitleView) {
        super(0, root, null);

        this.icon = icon;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.animation = animation;
        this.scroll = scroll;
        this.root = root2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
