/*
 * A plain ConstraintLayout subclass whose three constructors only pass through to the parent. This
 * lets it be created from code or inflated from XML, with or without a default style attribute.
 */
package com.music.audioplayer.playmp3music.ui.views.inset;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout used as the content container of the details screens. */
public class InsetsConstraintLayout extends ConstraintLayout {
    public InsetsConstraintLayout(Context context) {
        super(context);
    }

    public InsetsConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetsConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
