package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatEditText that receives IME rich content (the view content is delivered to). */
public class z_2 extends AppCompatEditText {
    public z_2(Context context) {
        super(context);
    }

    public z_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
