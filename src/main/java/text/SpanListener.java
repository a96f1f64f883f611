/*
 * applySpan receives one range together with its glyph; getResult returns what was gathered from
 * the ranges.
 */
package text;

/** Called for each matched range of a text; collects a result built from the ranges. */
public interface SpanListener {
    boolean applySpan(CharSequence sequence, int start, int end, SpanFlags span);

    Object getResult();
}
