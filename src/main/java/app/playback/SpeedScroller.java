/*
 * Smooth scroller for RecyclerView that slows scrolling by raising the time spent per pixel.
 */
package app.playback;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Returns milliseconds per pixel, which is 5000 ms per inch; at 400 dpi that is 12.5 ms
        // per pixel.
        return 5000.0F / displayMetrics.densityDpi;
    }

    public SpeedScroller(Context context) {
        super(context);
    }
}
