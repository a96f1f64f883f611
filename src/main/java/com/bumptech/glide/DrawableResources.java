/*
 * One static call into AppCompatResources, which can inflate vector drawables where the platform's
 * own loader cannot.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads drawable resources, vector drawables included. */
public final class DrawableResources {
    private DrawableResources() {
    }

    /** The drawable with id resId (AppCompatResources.getDrawable). */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
