/*
 * Holds an AppCompatDelegate; each call to k() makes it recompute and apply its day/night mode,
 * and the caller decides when that happens.
 */
package androidx.appcompat.view.menu;

import androidx.appcompat.app.AppCompatDelegate;

/** Auto night-mode manager: when its broadcast fires, the delegate re-applies the day/night theme. */
public final class d_2 {
    public final AppCompatDelegate delegate;

    public d_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** Called on a time or power-save change; re-evaluates and applies day/night mode. */
    public void k() {
        delegate.applyDayNight();
    }
}
