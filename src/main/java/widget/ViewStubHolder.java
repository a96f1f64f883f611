/*
 * Tracks a ViewStub until it inflates, then switches to the inflated view and its binding and
 * refreshes the enclosing binding.
 */
package widget;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Holds a ViewStub of a binding and, once it inflates, the inflated view and its binding (like ViewStubProxy). */
public class ViewStubHolder {
    public ViewStub viewStub;
    public View root;
    public ViewDataBinding binding;
    public ViewDataBinding containingBinding;

    public ViewStubHolder(ViewStub viewStub) {
        this.viewStub = viewStub;
        // Registered in the constructor, so a later inflation through inflate() or by making the
        // stub visible is caught.
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            // The inflated layout is bound when the mapper knows it; plain layouts leave binding null.
            try {
                binding = DataBindingUtil.bind(inflated);
            } catch (IllegalArgumentException e) {
                binding = null;
            }
            // An inflated ViewStub has left the view hierarchy and cannot inflate again, so the
            // reference is dropped.
            ViewStubHolder.this.viewStub = null;
            // containingBinding must be set before inflation for the outer binding to be
            // refreshed.
            if (containingBinding != null) {
                containingBinding.invalidateAll();
            }
        });
    }

    public boolean isInflated() {
        // Checks root, which the inflate listener sets.
        return root != null;
    }
}
