package app.databinding;

import android.view.View;

import binding.BindingRef;

/**
 * Adds mActive for subclasses. Setting it directly does not schedule a rebind.
 */
public abstract class SelectableBinding extends BindingRef {
    public boolean mActive;

    public SelectableBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public boolean isActive() {
        return mActive;
    }

    /** Stores the flag and schedules a rebind (Kotlin callers write `isActive = ...`). */
    public abstract void setActive(boolean active);
}
