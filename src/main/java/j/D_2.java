package j;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog themed by AppCompat (AppCompatDialog). */
public class D_2 extends AppCompatDialog {
    public D_2(Context context) {
        super(context);
    }

    public D_2(Context context, int theme) {
        super(context, theme);
    }
}
