/*
 * Two static setters that behave the same way for ImageView images; a null drawable clears the
 * image, as ImageView.setImageDrawable does.
 */
package util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters that put a loaded drawable on an ImageView. */
public final class Logger {
    private Logger() {
    }

    /** Shows drawable in view (ImageView.setImageDrawable). */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Same as setImageDrawable; the name used by the scroll-guideline binding. */
    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
