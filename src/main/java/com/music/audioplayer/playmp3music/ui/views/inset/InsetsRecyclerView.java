/*
 * A RecyclerView that adds bottom padding for the window insets chosen by insetMask. The
 * constructor builds an InsetsApplier for the bottom edge, applies the mask to it and attaches the
 * resulting builder to this view.
 */
package com.music.audioplayer.playmp3music.ui.views.inset;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import dsl.InsetterBuilder;
import insetter.InsetsApplier;

/** A RecyclerView that pads its bottom by the system-bar insets so the last rows scroll above the navigation bar. */
public class InsetsRecyclerView extends RecyclerView {
    /** WindowInsetsCompat.Type mask whose insets pad the list. */
    public static int insetMask = WindowInsetsCompat.Type.systemBars();

    public InsetsRecyclerView(Context context) {
        // Delegates to the two-argument constructor, so lists created in code get the same setup.
        this(context, null);
    }

    public InsetsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets rows draw into the added padding; otherwise the padding would cut them off instead
        // of letting them scroll through it.
        setClipToPadding(false);
        InsetsApplier applier = new InsetsApplier(InsetterBuilder.BOTTOM, new InsetterBuilder());
        // insetMask is static and read during construction, so changing it affects only lists
        // created afterwards.
        InsetsApplier.apply(applier, insetMask);
        ((InsetterBuilder) applier.result).applyToView(this);
    }
}
