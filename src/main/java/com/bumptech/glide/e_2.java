package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** Helpers for view lookup in bindings, drawable loading, Cursor columns and the global Koin instance. */
public final class e_2 {
    private e_2() {
    }

    /** Finds a descendant of root with the given id (ViewBindings.findChildViewById); null when absent. */
    public static <T extends View> T m(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Loads a drawable resource, vector drawables included. */
    public static Drawable o(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Track number of the current row ("track" column). */
    public static int q(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow("track"));
    }

    /** The started global Koin instance. */
    public static Koin r() {
        return GlobalContext.INSTANCE.get();
    }

    /** Long value of the named column. */
    public static long s(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** String value of the named column; throws when the column is missing. */
    public static String u(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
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

    /** Immutable one-element list. */
    public static <T> List<T> y(T element) {
        return Collections.singletonList(element);
    }
}
