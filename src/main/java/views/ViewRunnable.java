/*
 * Chooses a drawable to start: target if it is a View, otherwise view; then its image if it is an
 * ImageView, otherwise its background.
 */
package views;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Pre-draw action on a row view: starts the now-playing indicator's animation. */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewRunnable(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        View indicator = target instanceof View ? (View) target : view;
        Drawable drawable = indicator instanceof ImageView ? ((ImageView) indicator).getDrawable() : null;
        if (drawable == null) {
            drawable = indicator.getBackground();
        }
        // A missing drawable, or one that is not Animatable, leaves the run with no effect.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
