/*
 * Singleton holding one mutable static resolver field of type PlaylistNameItemBinding, which is
 * null until something assigns it.
 */
package app.reflect2;

import app.binding.PlaylistNameItemBinding;

public final class ReflectionCacheHolder {
    public static PlaylistNameItemBinding resolver = null;
    public static final ReflectionCacheHolder INSTANCE = new ReflectionCacheHolder();
}
