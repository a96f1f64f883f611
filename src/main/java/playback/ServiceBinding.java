/*
 * Stores which service was bound together with the context that bound it.
 */
package playback;

import android.content.Context;

/** Token of a bound service: the context that bound it, used later to unbind. */
public final class ServiceBinding {
    /** Which service was bound (0 is the music service). */
    public final int kind;
    /** The context wrapper that called bindService. */
    public Context context;

    public ServiceBinding(int kind) {
        // context stays null until the caller sets it after binding.
        this.kind = kind;
    }
}
