/*
 * Base click listener that forwards a click to onDebouncedClick only if more than 800 ms have
 * passed since the last forwarded click. lastClickTime is static, so that window is shared by all
 * subclass instances.
 */
package app.ui.events;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static long lastClickTime = 0L;

    public abstract void onDebouncedClick(final View v);

    @Override
    public final void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final long currentTime = SystemClock.elapsedRealtime();
        // With a last click at 1,000 ms, a click at 1,800 ms is dropped and one at 1,801 ms
        // passes. The time is recorded before the action runs.
        if (currentTime - lastClickTime > 800L) {
            lastClickTime = currentTime;
            onDebouncedClick(view);
        }
    }
}
