package androidx.core.view;

import android.view.Window;

/** Window insets controller used from API 35 on; behaves as C0_2. */
public class F0_2 extends E0_2 {
    public F0_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
