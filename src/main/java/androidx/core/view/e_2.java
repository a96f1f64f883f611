/*
 * Implements d_2 by collecting the clip, source, link URI and extras, then passing them to
 * ContentInfoCompat.Builder in build. The interface has no setters for d and f, so callers must
 * assign these public fields before build, which hands them on as given; a null link URI or null
 * extras is passed through unchanged.
 */
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Pre-API-31 ContentInfoCompat builder; callers set the clip (d) and source (f) fields directly. */
public final class e_2 implements d_2 {
    public ClipData d;
    public int f;
    private Uri linkUri;
    private Bundle extras;

    @Override
    public void e(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(d, f).setLinkUri(linkUri).setExtras(extras).build();
    }
}
