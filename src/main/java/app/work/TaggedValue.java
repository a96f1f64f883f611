/*
 * Holds an immutable tag and value; a null tag throws at construction, but a null value does not.
 */
package app.work;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedValue {
    public final String value;
    public final String tag;

    public TaggedValue(String tag, String value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
