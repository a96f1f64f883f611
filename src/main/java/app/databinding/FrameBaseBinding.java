/*
 * Abstract binding base that keeps one FrameLayout as its container field, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingRef;

public abstract class FrameBaseBinding extends BindingRef {

    public final FrameLayout container;

    public FrameBaseBinding(View view, FrameLayout frameLayout) {
        super(0, view, null);
        container = frameLayout;
    }
}
