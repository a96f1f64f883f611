package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Context helpers that hand on to ContextCompat. */
public final class e_2 {
    private e_2() {
    }

    /** The drawable resource id, styled for context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The colour resource id for context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The system service of the given class, or null. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
