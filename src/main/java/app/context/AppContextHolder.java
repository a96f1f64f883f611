/*
 * Immutable pair of a context and a flag, both fixed in the constructor and never checked for null
 * here.
 */
package app.context;

import android.content.Context;

/** Holds a Context (and a flag given with it) for code that reads the context later. */
public final class AppContextHolder {
    public final Context context;
    public final boolean flag;

    public AppContextHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
