/*
 * Contains only static one-line helpers, with several aliases that forward to one implementation.
 * They cover window backgrounds, debug logs that put a number after a message, string joining, and
 * one hash step.
 */
package helpers;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

/** Shared string-building, debug-log and dialog-window helpers called from many screens. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Gives the window a plain background of the given colour (0 makes it transparent). */
    public static void setWindowFlags(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * This alias and the next two only forward to setWindowFlags.
     */
    public static void applyWindowFlags(int color, Window window) {
        setWindowFlags(color, window);
    }

    public static void styleWindow(int color, Window window) {
        setWindowFlags(color, window);
    }

    public static void applyBackground(int color, Window window) {
        setWindowFlags(color, window);
    }

    /** Logs message followed by count at debug level under tag. */
    public static void log(int count, String message, String tag) {
        // The count is appended after the message; for example, "Songs: " with 5 logs "Songs: 5".
        Log.d(tag, message + count);
    }

    /**
     * This alias and the next two only forward to log.
     */
    public static void logWithCount(int count, String message, String tag) {
        log(count, message, tag);
    }

    public static void logInt(int count, String message, String tag) {
        log(count, message, tag);
    }

    public static void logCount(int count, String message, String tag) {
        log(count, message, tag);
    }

    /** Returns prefix followed by count. */
    public static String withCount(int count, String prefix) {
        return prefix + count;
    }

    /** Returns prefix followed by value. */
    public static String concat(Object value, String prefix) {
        // A null value is written as the text "null".
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** Returns first followed by second. */
    public static String merge(String first, String second) {
        return first + second;
    }

    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends both strings to builder and returns its text. */
    public static String appendToBuilder(StringBuilder builder, String first, String second) {
        // The builder itself is changed, so text it already held stays at the front of the result.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** One data-class hash step: (hash of value + result) * multiplier. */
    public static int hashLong(long value, int result, int multiplier) {
        // For example, value 3, result 0 and multiplier 31 give (3 + 0) * 31 = 93; a large result
        // wraps around as int arithmetic does.
        return (Long.hashCode(value) + result) * multiplier;
    }
}
