/*
 * Applies a loaded result to a target's view in one of two ways chosen by type. Type 0 cross-fades
 * from the view's current drawable to the new one with a TransitionDrawable. Any other type runs
 * the platform fade-in animation on the view. As a factory it always hands back the shared no-op
 * transition.
 */
package app.transition;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.target.Target;

import com.bumptech.glide.load.DataSource;

public final class DrawableCrossFadeFactory implements Transition, TransitionFactory {
    // 0: cross-fade from the current drawable; any other value: fade the view in
    public final int type;

    public DrawableCrossFadeFactory(int type) {
        this.type = type;
    }

    public DrawableCrossFadeFactory(DrawableCrossFadeFactory other) {
        // The argument is ignored, so every copy uses type 3, the fade-in path.
        this.type = 3;
    }

    @Override
    public boolean transition(Object data, Target target) {
        switch (this.type) {
            case 0:
                Drawable drawable = (Drawable) data;

                ImageView v = target.view;
                Drawable previous = v.getDrawable();
                // A transparent ColorDrawable gives the TransitionDrawable a first layer when the
                // view shows nothing yet.
                if (previous == null) previous = new ColorDrawable(0);

                TransitionDrawable td = new TransitionDrawable(new Drawable[]{previous, drawable});
                // With cross-fade off, the old layer stays visible while the new one fades in over
                // it, over 200 ms.
                td.setCrossFadeEnabled(false);
                td.startTransition(200);

                v.setImageDrawable(td);
                return true;
            default:
                View view = target.view;
                if (view != null) {
                    view.clearAnimation();
                    view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(
                            view.getContext(), android.R.anim.fade_in));
                }
                // Only the animation runs here, and the drawable is not set, so false leaves
                // setting it to the caller.
                return false;
        }
    }

    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
        return NoTransition.NO_TRANSITION;
    }
}
