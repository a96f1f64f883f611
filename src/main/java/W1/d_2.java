/*
 * Identifies a cover by a single string. The digest, equality and hash all use cacheKey, so two
 * keys with the same string map to the same cache entry.
 */
package W1;

import java.security.MessageDigest;

/** Signature key for a song's cover: the song's cache key string, so a changed song (new key) is loaded again. */
public final class d_2 implements B1.d_2 {
    public final String cacheKey;

    public d_2(String cacheKey) {
        // Null is normalised here, so the methods below can use cacheKey without a null check.
        this.cacheKey = cacheKey == null ? "" : cacheKey;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(cacheKey.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && cacheKey.equals(((d_2) other).cacheKey);
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @Override
    public String toString() {
        return "SongSignature{" + cacheKey + '}';
    }
}
