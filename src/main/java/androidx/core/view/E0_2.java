package androidx.core.view;

import android.view.Window;

/** Window insets controller used from API 30 on; behaves as C0_2. */
public class E0_2 extends C0_2 {
    public E0_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
