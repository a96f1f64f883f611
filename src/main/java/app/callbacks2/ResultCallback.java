package app.callbacks2;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.view.B0_2;
import androidx.core.view.v_2;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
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
import app.graphics.InsetValues;
import app.pager.PageTransformation;

/**
 * Stateless callback bundle; mode selects only which Bundleable type fromBundle restores.
 */
public final class ResultCallback implements OnFailureListener, ConsumeResponseListener, PageTransformation, v_2, Bundleable.Creator, DebugViewProvider {
    public final int mode;

    public ResultCallback(int type) {
        this.mode = type;
    }

    @Override
    public void transformPage(View view, float position) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Modes below 6 and mode 10 are not listed and fall through to Timeline.Window, as does
        // any unknown value.
        switch (this.mode) {
            case 6:
                return AdPlaybackState.a(bundle);
            case 7:
                return AdPlaybackState.AdGroup.a(bundle);
            case 8:
                return AudioAttributes.a(bundle);
            case 9:
                return ColorInfo.a(bundle);
            case 11:
                return DeviceInfo.a(bundle);
            case 12:
                return Format.a(bundle);
            case 13:
                return HeartRating.b(bundle);
            case 14:
                return MediaItem.a(bundle);
            case 15:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 16:
                return MediaItem.LiveConfiguration.a(bundle);
            case 17:
                return MediaItem.RequestMetadata.a(bundle);
            case 18:
                return MediaMetadata.a(bundle);
            case 19:
                return PercentageRating.b(bundle);
            case 20:
                return new PlaybackException(bundle);
            case 21:
                return PlaybackParameters.a(bundle);
            case 22:
                return Player.Commands.a(bundle);
            case 23:
                return Player.PositionInfo.a(bundle);
            case 24:
                return Rating.a(bundle);
            case 25:
                return StarRating.b(bundle);
            case 26:
                return ThumbRating.b(bundle);
            case 27:
                return Timeline.a(bundle);
            case 28:
                return Timeline.Period.a(bundle);
            default:
                return Timeline.Window.a(bundle);
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return DebugViewProvider.a(width, height);
    }

    @Override
    public B0_2 onApplyWindowInsets(View v, B0_2 insets) {
        int companionMarker = MainActivity.companionMarker;
        Intrinsics.checkNotNullParameter(v, "v");
        // Type mask 519 is passed as is to read the combined system bar insets.
        InsetValues systemBars = insets.a.g(519);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        Log.d("MARLO", "Applying padding: " + systemBars.top);
        // Top padding is forced to 0 so content draws under the status bar, while the side and
        // bottom bars are padded.
        v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
        // Returns the consumed-insets constant so children do not apply the insets again.
        return B0_2.b;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        // The outcome is only logged; a failed consume is not retried here.
        Log.d("BillingManager", "queryPurchases: consumeProduct: Status Code: " + billingResult.getResponseCode() + " -- " + billingResult.getDebugMessage());
    }

    @Override
    public void onFailure(Exception exc) {
        if (exc != null) {
            exc.printStackTrace();
        }
    }
}
