/*
 * Passes its constructor arguments straight to d_2 and adds nothing else; subclasses supply the
 * concrete bindings.
 */
package binding;

import android.view.View;

import U.d_2;

/**
 * Data binding base under its readable name; all behaviour (mapBindings, getColorFromResource, rebinding) is in d_2.
 */
public abstract class BindingRef extends d_2 {

    protected BindingRef(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
