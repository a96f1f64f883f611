/*
 * Holds the context and artwork for one colour task and stores the two colours that extractColors
 * works out. The task sets drawable, calls extractColors, then reads backgroundColor and
 * secondaryColor. When no colour can be computed, both keep their previous values.
 */
package app.colors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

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

    /**
     * Works out the colours from drawable (slow: run it off the main thread). The background is the
     * average colour of the artwork drawn at 24x24; the secondary colour is that background blended
     * 60% towards white on a dark background or towards black on a light one, so it stays readable.
     */
    public final void extractColors() {
        if (drawable == null) {
            return;
        }
        int size = 24;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // When the drawable can be copied, a mutated copy is drawn, so setBounds does not resize
        // the original, which may be on screen.
        Drawable source = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        source.setBounds(0, 0, size, size);
        source.draw(new Canvas(bitmap));
        int[] pixels = new int[size * size];
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
        bitmap.recycle();
        long red = 0, green = 0, blue = 0;
        int count = 0;
        for (int pixel : pixels) {
            // Pixels under half opacity are skipped, so transparent margins do not pull the
            // average towards black.
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
            count++;
        }
        // Fully transparent artwork leaves both colours unchanged, which is 0 before the first
        // success.
        if (count == 0) {
            return;
        }
        // For example, an even mix of pure red and pure blue pixels averages to rgb(127, 0, 127).
        backgroundColor = Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
        int contrast = ColorUtils.calculateLuminance(backgroundColor) < 0.5 ? Color.WHITE : Color.BLACK;
        // That purple's luminance is below 0.5, so it blends 60% towards white, giving rgb(203,
        // 153, 203) after truncation.
        secondaryColor = ColorUtils.blendARGB(backgroundColor, contrast, 0.6f);
    }
}
