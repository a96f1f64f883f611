/*
 * Stores the glyph it was created for in a final field.
 */
package text;

/** Span that marks a text range as drawn from the given glyph. */
public class SpanWrapper {
    public final SpanFlags glyph;

    public SpanWrapper(SpanFlags glyph) {
        this.glyph = glyph;
    }
}
