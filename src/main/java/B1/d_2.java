/*
 * Lets a cache key implement the single method a and still satisfy Glide's Key, because the
 * default updateDiskCacheKey passes the digest straight to a.
 */
package B1;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** Glide Key under its short name: a(digest) writes the key's bytes; Glide's updateDiskCacheKey hands on to it. */
public interface d_2 extends Key {
    /** Writes this key's identifying bytes to the digest. */
    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
