/*
 * Reads columns of a Cursor's current row, so the caller positions the cursor first. q, s and u
 * throw IllegalArgumentException when the column is absent, while v returns null instead.
 */
package com.bumptech.glide;

import android.database.Cursor;

/** Helpers for Cursor columns. */
public final class e_2 {
    private e_2() {
    }

    /** Track number of the current row ("track" column). */
    public static int q(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow("track"));
    }

    /** Long value of the named column. */
    public static long s(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** String value of the named column; throws when the column is missing. */
    public static String u(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        // A SQL NULL becomes the empty string, so callers of u never see null.
        return value == null ? "" : value;
    }

    /** String value of the named column, or null when the column is missing or null. */
    public static String v(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }
}
