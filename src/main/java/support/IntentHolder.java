/*
 * Pairs a PendingIntent with a mutable launched flag, false at construction, which the caller
 * checks and sets around the launch.
 */
package support;

import android.app.PendingIntent;

/** One offered app update's pending intent, with a flag so it is launched at most once. */
public final class IntentHolder {
    public final PendingIntent pendingIntent;
    /** Set just before the intent is launched; a set flag stops a second launch. */
    public boolean intentLaunched;

    public IntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
