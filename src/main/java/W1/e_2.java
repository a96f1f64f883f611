/*
 * Wraps any non-null object as a cache key. The digest uses the bytes of the object's toString,
 * while equality and hash use the object's own equals and hashCode.
 */
package W1;

import java.security.MessageDigest;

/** Glide ObjectKey under its short name: a cache key or signature made from one object's toString and equality. */
public final class e_2 implements B1.d_2 {
    public final Object object;

    public e_2(Object object) {
        // Rejected up front, so the later toString, equals and hashCode calls cannot meet null.
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && object.equals(((e_2) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
