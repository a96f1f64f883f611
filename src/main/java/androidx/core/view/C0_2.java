package androidx.core.view;

import android.view.Window;

/** Window insets controller for API 20+ (WindowInsetsControllerCompat); V shows system bars of a type mask. */
public class C0_2 {
    public final Window window;
    /** Keyboard helper of the window's decor view, kept as passed. */
    public final Object keyboardController;
    private final WindowInsetsControllerCompat controller;

    public C0_2(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** Shows the system bars named by the WindowInsetsCompat.Type mask (519 = all system bars). */
    public void V(int typeMask) {
        controller.show(typeMask);
    }
}
