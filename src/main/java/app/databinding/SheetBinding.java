/*
 * Abstract binding base for a sheet with a frame container, a content layout and a title view, all
 * fixed in the constructor, plus a mutable expanded flag for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

public abstract class SheetBinding extends BindingRef {

    public final FrameLayout container;

    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    public boolean expanded;

    public SheetBinding(View view, FrameLayout frameLayout,
            ConstraintLayout constraintlayout, TextView textview) {
        super(0, view, null);
        container = frameLayout;
        contentLayout = constraintlayout;
        titleView = textview;
    }
}
