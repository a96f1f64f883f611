/*
 * Turns artwork bitmaps delivered to an ImageView into player colour data. Method c wraps the
 * bitmap as a BitmapDrawable inside a PlayerEventData and runs a PlayerTask on a new thread. It
 * passes along a Handler made on the calling thread and a DispatchingCallback that points back at
 * this object. Method g instead fills in fixed colours and calls applyColors directly. The
 * constructor's position is stored for applyColors.
 */
package app.album;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import app.callbacks2.DispatchingCallback;
import app.colors.PlayerEventData;
import app.transition.Transition;
import app.youtube.PlayerTask;

import com.music.audioplayer.playmp3music.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import resources.BitmapHolder;

public final class EventDispatcher extends U1.c_2 {
    private final void recycleImage(PlayerEventData playerEventData) {
    }

    private final void clearRequest(PlayerEventData playerEventData) {
    }

    private final void cancelLoad(PlayerEventData playerEventData) {
    }
    public final int position;

    public EventDispatcher(ImageView imageView, int i) {
        super(imageView);
        this.position = i;
    }

    @Override
    public final void a(Object obj) {
        BitmapHolder bitmapHolder = (BitmapHolder) obj;
        // A null value leaves the view unchanged.
        if (bitmapHolder != null) {
            ((ImageView) c).setImageBitmap(bitmapHolder.bitmap);
        }
    }

    @Override
    public final void c(Object obj, Transition transition) {
        BitmapHolder bitmapHolder = (BitmapHolder) obj;
        super.c(bitmapHolder, transition);
        Object companion = PlayerEventData.Companion;
        MainApplication app = MainApplication.instance;
        Intrinsics.checkNotNull(app);
        // The application instance must already exist; checkNotNull throws NullPointerException
        // otherwise.
        PlayerEventData eventData = new PlayerEventData(app);
        DispatchingCallback callback = new DispatchingCallback(this, 29);

        eventData.drawable = new BitmapDrawable(app.getResources(), bitmapHolder.bitmap);
        // The Handler binds to the thread calling c, so that thread needs a Looper, as the main
        // thread has; new Handler() throws otherwise.
        new Thread(new PlayerTask(eventData, 7, new Handler(), callback)).start();
    }

    public final void applyColors(PlayerEventData playerEventData) {
        int i = this.position;
    }

    @Override
    public final void g(Drawable drawable) {
        super.g(drawable);
        MainApplication app = MainApplication.instance;
        Intrinsics.checkNotNull(app);
        // Fall back to the default colors
        PlayerEventData eventData = new PlayerEventData(app);
        // The two colours are packed ARGB ints in the usual Android form.
        eventData.backgroundColor = -15724528;
        eventData.secondaryColor = -8684677;
        applyColors(eventData);
    }
}
