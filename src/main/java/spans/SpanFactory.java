/*
 * Defines the one call that builds a SpanWrapper from a glyph's SpanFlags.
 */
package spans;

import text.SpanFlags;
import text.SpanWrapper;

/** Creates the span object placed over one matched glyph. */
public interface SpanFactory {
    SpanWrapper createSpan(SpanFlags flags);
}
