/*
 * Compares two strings with the collator, reading null as the empty string and flipping the sign
 * when kind is 10.
 */
package app.songs;

import java.text.Collator;
import java.util.Comparator;

/** Compares song field values with the locale collator; kind 10 is the descending title order. */
public final class SongFieldCompare implements Comparator<String> {
    private final Collator collator;
    private final int kind;

    public SongFieldCompare(Collator collator, int kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        int result = collator.compare(a == null ? "" : a, b == null ? "" : b);
        // For example, "Abba" against "Beatles" collates negative; with kind 10 the result turns
        // positive, so "Beatles" sorts first.
        return kind == 10 ? -result : result;
    }
}
