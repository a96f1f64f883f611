/*
 * Builder contract for ContentInfoCompat: set the link URI with e and the extras with setExtras,
 * then call build.
 */
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/** Builder of a ContentInfoCompat (the compat and platform builders both implement it). */
public interface d_2 {
    /** Sets the link URI. */
    void e(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
