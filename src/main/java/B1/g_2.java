/*
 * Wraps one Glide Option so that it can be passed around and compared as a g_2. Equality, hash and
 * text all come from the wrapped Option, so two wrappers of the same Option are interchangeable as
 * map keys.
 */
package B1;

import com.bumptech.glide.load.Option;

/** A Glide Option (a typed key for a decoder setting) under its short name; wraps the real Option. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    /** The Glide option. */
    public final Option option;

    public g_2(Option option) {
        this.option = option;
    }

    /** An in-memory option with the given key and default value (Option.memory). */
    public static g_2 memory(String key, Object defaultValue) {
        return new g_2(Option.memory(key, defaultValue));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && option.equals(((g_2) other).option);
    }

    @Override
    public int hashCode() {
        return option.hashCode();
    }

    @Override
    public String toString() {
        return option.toString();
    }
}
