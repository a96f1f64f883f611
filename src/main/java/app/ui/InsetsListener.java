/*
 * Records each window insets dispatch on the owning activity as a WindowInsetsCompat in its
 * windowInsets field, where other code can read it later.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final BaseMainActivity owner;

    public InsetsListener(BaseMainActivity baseMainActivity) {
        this.owner = baseMainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
        this.owner.windowInsets = windowInsetsCompat;
        // The insets are returned exactly as received, so this listener consumes nothing.
        return insets;
    }
}
