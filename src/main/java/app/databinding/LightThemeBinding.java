/*
 * Gives light/dark bindings a shared dirty-flag cycle. Both setLightTheme and invalidateAll mark
 * the binding dirty and request a rebind. When the rebind runs, executeBindings clears the flags
 * and passes the current value to the subclass's applyTheme. The flag bits only tell pending from
 * not pending, since every rebind repaints all themed views.
 */
package app.databinding;

import android.view.View;

import binding.BindingRef;

/** Base of the bindings whose one variable is lightTheme: setting it schedules a rebind, which recolours the views. */
public abstract class LightThemeBinding extends BindingRef {
    /**
     * This starts false, so subclasses paint their dark colours until light is set.
     */
    public boolean mLightTheme;
    /**
     * Bit 1 marks a lightTheme change and the value 2 marks a full invalidation. Any non-zero
     * value means a rebind is pending.
     */
    public long mDirtyFlags;

    protected LightThemeBinding(View view) {
        super(0, view, null);
    }

    public boolean getLightTheme() {
        return mLightTheme;
    }

    /**
     * For example, setLightTheme(true) sets the flags to 1 and requests a rebind.
     * hasPendingBindings then returns true, and executeBindings resets the flags to 0 and calls
     * applyTheme(true). The flags are changed under the instance lock, but the value itself is
     * written outside it.
     */
    public void setLightTheme(boolean lightTheme) {
        this.mLightTheme = lightTheme;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit 1 is replaced by 2. Both values
            // lead to the same full applyTheme.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before applyTheme, so a change made during the repaint leaves
            // new flags set and requests another rebind.
            mDirtyFlags = 0L;
        }
        applyTheme(mLightTheme);
    }

    /** Light themes get a white screen (and dark text); the dark themes keep the app's dark background. */
    protected abstract void applyTheme(boolean light);
}
