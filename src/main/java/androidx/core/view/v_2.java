package androidx.core.view;

import android.view.View;

/** Listener that applies window insets to a view and returns the insets left over. */
public interface v_2 {
    B0_2 onApplyWindowInsets(View v, B0_2 insets);
}
