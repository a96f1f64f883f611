package s8;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** String search helpers from kotlin.text (StringsKt) used by split and indent code. */
public final class k {
    private k() {
    }

    /** indexOf(other, startIndex, ignoreCase); mask bits mark defaulted arguments (startIndex 0, ignoreCase false). */
    public static int Z(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): first index at or after startIndex holding one of chars, or -1. */
    public static int a0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank(): true when text is empty or only whitespace. */
    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** s.regionMatches(thisOffset, other, otherOffset, length, ignoreCase) for two Strings. */
    public static boolean d0(int thisOffset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
        return ignoreCase
                ? s.regionMatches(true, thisOffset, other, otherOffset, length)
                : s.regionMatches(thisOffset, other, otherOffset, length);
    }

    /** regionMatches for any CharSequences: compares length chars of s from thisOffset with other from otherOffset. */
    public static boolean e0(CharSequence s, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > s.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!CharsKt.equals(s.charAt(thisOffset + i), other.charAt(otherOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }
}
