/*
 * One-shot layout listener. On the first layout change of its view, it enables the fragment's back
 * callback c only when the sliding pane's i is true and d() returns true.
 */
package app.panels;

import android.view.View;

import androidx.navigation.fragment.AbstractListDetailFragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AbstractListDetailFragment fragment;
    public final SlidingPaneLayout slidingPane;

    public PanelLayoutChangeListener(AbstractListDetailFragment abstractListDetailFragment, SlidingPaneLayout slidingPaneLayout) {
        this.fragment = abstractListDetailFragment;
        this.slidingPane = slidingPaneLayout;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Removing itself first makes the update run once, so later layouts leave the callback
        // state alone.
        view.removeOnLayoutChangeListener(this);
        OnBackPressedCallback onBackPressedCallback = this.fragment.c;
        // Throws if c is still null, so the fragment must have set c before this layout happens.
        Intrinsics.checkNotNull(onBackPressedCallback);
        SlidingPaneLayout slidingPaneLayout = this.slidingPane;
        onBackPressedCallback.setEnabled(slidingPaneLayout.i && slidingPaneLayout.d());
    }
}
