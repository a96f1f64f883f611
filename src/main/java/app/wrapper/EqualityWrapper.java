/*
 * Wraps an Artist so that equality and hashing delegate to it. equals compares values null-safely
 * through Intrinsics.areEqual, while hashCode calls value.hashCode directly and so needs a
 * non-null Artist.
 */
package app.wrapper;

import preset.Artist;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityWrapper {
    public final Artist value;

    public EqualityWrapper(Artist artist) {
        this.value = artist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityWrapper) {
            return Intrinsics.areEqual(((EqualityWrapper) obj).value, this.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
