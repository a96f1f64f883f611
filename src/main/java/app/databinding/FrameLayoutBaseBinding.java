/*
 * Abstract binding base holding one FrameLayout container, set once by the constructor;
 * SingleFrameBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingRef;

public abstract class FrameLayoutBaseBinding extends BindingRef {

    public final FrameLayout container;

    public FrameLayoutBaseBinding(View view, FrameLayout frameLayout) {
        super(0, view, null);
        container = frameLayout;
    }
}
