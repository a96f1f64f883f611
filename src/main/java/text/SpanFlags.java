/*
 * An immutable holder of one int of flags, set once in the constructor and returned by getFlags.
 */
package text;

/** Glyph data with state flags; bit 4 marks a glyph left to the system renderer. */
public class SpanFlags {
    public final int flags;

    public SpanFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }
}
