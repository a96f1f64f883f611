/*
 * Keeps the ImageView in two places, in the parent Target's view and as c, and routes both the
 * ready outcome and the failure outcome through the subclass's a.
 */
package U1;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.target.Target;
import app.transition.Transition;

/** ImageView target base: a(resource) shows a resource, c(resource, transition) is the ready callback, g(drawable) the failure one. */
public abstract class c_2 extends Target {
    protected final View c;

    public c_2(ImageView imageView) {
        super(imageView);
        this.c = imageView;
    }

    /** Shows the loaded resource in the view. */
    public abstract void a(Object resource);

    /** Resource ready: sets it unless the transition has already put it on the view. */
    public void c(Object resource, Transition transition) {
        // A null transition, or one that returns false, means the resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            a(resource);
        }
    }

    /** Load failed: shows the error drawable, if any. */
    public void g(Drawable drawable) {
        // a(null) runs first to clear the previous resource. The error drawable, which may be
        // null, then replaces it.
        a(null);
        view.setImageDrawable(drawable);
    }
}
