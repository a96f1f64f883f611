package app.colors;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Player colour data: the artwork drawable a colour task reads, and the background and secondary colours it yields. */
public final class PlayerEventData {
    public static final Object Companion = new Object();

    public final Context context;
    public Drawable drawable;
    public int backgroundColor;
    public int secondaryColor;

    public PlayerEventData(Context context) {
        this.context = context;
    }
}
