/*
 * Holds the ContentResolver and the int kind that a thumbnail query needs, both fixed at
 * construction, plus c, the one-column projection that such a query requests.
 */
package C1;

import android.content.ContentResolver;

/** MediaStore thumbnail query: kind 0 for image thumbnails, 1 for video thumbnails, run with the given resolver. */
public final class a_2 {
    /** The thumbnail column read from MediaStore (the file path). */
    public static final String[] c = {"_data"};

    public final ContentResolver resolver;
    public final int kind;

    public a_2(ContentResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }
}
