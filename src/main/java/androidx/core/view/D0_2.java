package androidx.core.view;

import android.view.Window;

/** Window insets controller used from API 26 on; behaves as C0_2. */
public class D0_2 extends C0_2 {
    public D0_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
