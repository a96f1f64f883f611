/*
 * Removes non-digits from each edit and cuts the result to the space left under the digit limit.
 * Existing text is never changed.
 */
package filters;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter for the sleep timer's custom minutes: only digits, at most MAX_DIGITS of them. */
public final class DigitsInputFilter implements InputFilter {
    /** Four digits keep the minutes (at most 9999) far below the int overflow of minutes * 60. */
    public static final int MAX_DIGITS = 4;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder digits = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        // The room counts the text being replaced as free. For example, with "12" in the field and
        // "3a45" typed at the end, the digits are "345", the room is 4 - 2 = 2, and "34" is
        // inserted.
        int room = MAX_DIGITS - (dest.length() - (dend - dstart));
        if (room <= 0) {
            // Once the field is full, any insertion is dropped.
            return "";
        }
        if (digits.length() > room) {
            digits.setLength(room);
        }
        // null keeps the typed text as it is.
        return digits.length() == end - start ? null : digits.toString();
    }
}
