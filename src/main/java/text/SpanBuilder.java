/*
 * Starts from a copy of the given text, spans included, so spans added here leave the source
 * unchanged.
 */
package text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** Editable copy of a text that spans are added to. */
public class SpanBuilder extends SpannableStringBuilder {
    public SpanBuilder(Spannable text) {
        super(text);
    }
}
