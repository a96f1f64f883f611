/*
 * Back-press callback tied to a SlidingPaneLayout, which is either given directly (mode 0) or
 * reached through a PreferenceHeaderFragmentCompat's view (mode 1). It starts enabled,
 * onPanelOpened enables it, onPanelClosed disables it, and a back press calls the layout's a(). In
 * each panel method both mode branches do the same work; only handleOnBackPressed differs, in how
 * it finds the layout.
 */
package app.panels;

import android.view.View;

import androidx.preference.PreferenceHeaderFragmentCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import panes.PanelSlideListener;

public final class PanelBackCallback extends OnBackPressedCallback implements PanelSlideListener {
    // 0 when owner is a SlidingPaneLayout, 1 when owner is a PreferenceHeaderFragmentCompat
    public final int mode;
    /**
     * Holds either a SlidingPaneLayout or a PreferenceHeaderFragmentCompat to match mode;
     * handleOnBackPressed casts by mode, so the two must agree.
     */
    public final Object owner;

    public PanelBackCallback(SlidingPaneLayout slidingPaneLayout) {
        // Passing true makes the callback enabled from construction, before any panel event.
        super(true);
        this.mode = 0;
        this.owner = slidingPaneLayout;
        slidingPaneLayout.z.add(this);
    }

    @Override // panes.PanelSlideListener
    public final void onPanelSlide(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "panel");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "panel");
                return;
        }
    }

    @Override // panes.PanelSlideListener
    public final void onPanelOpened(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "panel");
                setEnabled(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "panel");
                setEnabled(true);
                return;
        }
    }

    @Override // panes.PanelSlideListener
    public final void onPanelClosed(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "panel");
                setEnabled(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "panel");
                setEnabled(false);
                return;
        }
    }

    @Override // activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.mode) {
            case 0:
                ((SlidingPaneLayout) this.owner).a();
                return;
            default:
                ((SlidingPaneLayout) ((PreferenceHeaderFragmentCompat) this.owner).requireView()).a();
                return;
        }
    }

    /**
     * The fragment's view must already exist and be a SlidingPaneLayout, because requireView is
     * called and cast here.
     */
    public PanelBackCallback(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        super(true);
        this.mode = 1;
        this.owner = preferenceHeaderFragmentCompat;
        ((SlidingPaneLayout) preferenceHeaderFragmentCompat.requireView()).z.add(this);
    }
}
