/*
 * Base for image-load targets, holding the ImageView given at construction in a final field.
 */
package app.target;

import android.widget.ImageView;

/** Image load target: the ImageView that a loaded resource or a transition is shown in. */
public abstract class Target {
    public final ImageView view;

    public Target(ImageView view) {
        this.view = view;
    }
}
