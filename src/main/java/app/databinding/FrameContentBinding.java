package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingRef;

/**
 * Abstract base that holds the frame, content and label views. mChecked is a plain field, and
 * assigning it does not schedule a rebind.
 */
public abstract class FrameContentBinding extends BindingRef {
    public boolean mChecked;
    public final FrameLayout mFrameLayout;
    public final ConstraintLayout mContentLayout;
    public final TextView mLabel;

    public FrameContentBinding(View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView) {
        super(0, view, null);
        this.mFrameLayout = frameLayout;
        this.mContentLayout = constraintLayout;
        this.mLabel = textView;
    }
}
