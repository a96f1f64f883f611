package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Glide entry point: gives request managers (l_2) for a context, view or fragment. */
public final class b_2 {
    private static volatile b_2 instance;

    /** Glide's own singleton. */
    public final Glide glide;

    private b_2(Glide glide) {
        this.glide = glide;
    }

    /** The shared instance for the application, initialising Glide on first use. */
    public static b_2 c(Context context) {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2(Glide.get(context));
                }
            }
        }
        return instance;
    }

    /** Request manager for a context (Glide.with(context)). */
    public static l_2 d(Context context) {
        return new l_2(c(context), null, null, context);
    }

    /** Request manager for the context of a view (Glide.with(view)). */
    public static l_2 e(View view) {
        return d(view.getContext());
    }

    /** Request manager for a fragment's context. */
    public l_2 f(Fragment fragment) {
        return new l_2(this, null, null, fragment.requireContext());
    }
}
