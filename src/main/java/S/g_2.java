package S;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/** Soft-keyboard controller of a view (the helper a window insets controller is made with). */
public final class g_2 {
    public final View view;
    public final SoftwareKeyboardControllerCompat controller;

    public g_2(View view) {
        this.view = view;
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
