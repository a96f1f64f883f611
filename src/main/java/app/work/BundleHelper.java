/*
 * Non-instantiable wrapper that passes an array of pairs straight to androidx bundleOf, which
 * rejects value types a Bundle cannot hold.
 */
package app.work;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Builds fragment argument bundles from key/value pairs. */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** A Bundle holding each pair (androidx bundleOf). */
    public static Bundle createBundle(Pair<String, ?>[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
