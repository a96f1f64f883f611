/*
 * Bundles several small library callbacks into one class with a single int mode. Only fromBundle
 * reads that mode, to choose which media3 type to rebuild from a Bundle. The insets listener sets
 * padding, the billing and failure listeners only log or print, and the debug provider defers to
 * DebugViewProvider.NONE.
 */
package app.callbacks2;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.common.Timeline;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import androidx.viewpager2.widget.ViewPager2;

public final class ResultCallback implements OnFailureListener, ConsumeResponseListener, ViewPager2.PageTransformer, OnApplyWindowInsetsListener, DebugViewProvider {
    /**
     * Read only by fromBundle; the other methods behave the same for every value.
     */
    public final int mode;

    public ResultCallback(int type) {
        this.mode = type;
    }

    /**
     * Leaves every page as it is at every position, so paging shows no extra transform.
     */
    @Override
    public void transformPage(View view, float position) {
    }

    public Object fromBundle(Bundle bundle) {
        // Each mode from 6 to 29 except 10 maps to one media3 type's fromBundle; mode 10 and any
        // out-of-range value fall to Timeline.Window. The bundle is parsed as the chosen type, so
        // mode 14, for example, must be given a MediaItem bundle.
        switch (this.mode) {
            case 6:
                return AdPlaybackState.fromBundle(bundle);
            case 7:
                return AdPlaybackState.AdGroup.fromBundle(bundle);
            case 8:
                return AudioAttributes.fromBundle(bundle);
            case 9:
                return ColorInfo.fromBundle(bundle);
            case 11:
                return DeviceInfo.fromBundle(bundle);
            case 12:
                return Format.fromBundle(bundle);
            case 13:
                return HeartRating.fromBundle(bundle);
            case 14:
                return MediaItem.fromBundle(bundle);
            case 15:
                return MediaItem.ClippingConfiguration.fromBundle(bundle);
            case 16:
                return MediaItem.LiveConfiguration.fromBundle(bundle);
            case 17:
                return MediaItem.RequestMetadata.fromBundle(bundle);
            case 18:
                return MediaMetadata.fromBundle(bundle);
            case 19:
                return PercentageRating.fromBundle(bundle);
            case 20:
                return PlaybackException.fromBundle(bundle);
            case 21:
                return PlaybackParameters.fromBundle(bundle);
            case 22:
                return Player.Commands.fromBundle(bundle);
            case 23:
                return Player.PositionInfo.fromBundle(bundle);
            case 24:
                return Rating.fromBundle(bundle);
            case 25:
                return StarRating.fromBundle(bundle);
            case 26:
                return ThumbRating.fromBundle(bundle);
            case 27:
                return Timeline.fromBundle(bundle);
            case 28:
                return Timeline.Period.fromBundle(bundle);
            default:
                return Timeline.Window.fromBundle(bundle);
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        // Delegates to DebugViewProvider.NONE, which supplies no preview surface for any size.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Reads the insets for type mask 519. Left, right and bottom become padding, while top is
        // only logged and set to 0, so the view draws under the top inset.
        Insets systemBars = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        Log.d("MARLO", "Applying padding: " + systemBars.top);
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        // Only logs the response code and debug message; the String argument is not used.
        Log.d("BillingManager", "queryPurchases: consumeProduct: Status Code: " + billingResult.getResponseCode() + " -- " + billingResult.getDebugMessage());
    }

    @Override
    public void onFailure(Exception exc) {
        // A null exception is ignored; otherwise its stack trace goes to standard error.
        if (exc != null) {
            exc.printStackTrace();
        }
    }
}
