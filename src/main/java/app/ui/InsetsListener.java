package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.B0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the latest insets on the owner as a compat object and returns them unchanged so dispatch
 * continues.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final BaseMainActivity owner;

    public InsetsListener(BaseMainActivity baseMainActivity) {
        this.owner = baseMainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // A null view means the insets are wrapped without view-specific adjustment.
        B0_2 windowInsetsCompat = B0_2.h(null, insets);
        this.owner.windowInsets = windowInsetsCompat;
        return insets;
    }
}
