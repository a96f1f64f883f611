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

    /** The facade for an already initialised Glide (used by the request manager factory). */
    static b_2 of(Glide glide) {
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    instance = new b_2(glide);
                }
            }
        }
        return instance;
    }

    /** Request manager for a context (Glide.with(context)). */
    public static l_2 d(Context context) {
        return manager(Glide.with(context), context);
    }

    /** Request manager for the view's fragment or activity (Glide.with(view)). */
    public static l_2 e(View view) {
        return manager(Glide.with(view), view.getContext());
    }

    /** Request manager tied to the fragment's lifecycle (Glide.with(fragment)). */
    public l_2 f(Fragment fragment) {
        return manager(Glide.with(fragment), fragment.requireContext());
    }

    /** Glide's manager as an l_2; an application-wide l_2 when Glide made a plain RequestManager. */
    private static l_2 manager(RequestManager manager, Context context) {
        if (manager instanceof l_2) {
            return (l_2) manager;
        }
        return new l_2(c(context), Q1.g_2.started(), Q1.o_2.empty(), context.getApplicationContext());
    }
}
