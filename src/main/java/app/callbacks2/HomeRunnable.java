/*
 * One Runnable class serves many unrelated posted tasks. The type code given at construction picks
 * a branch in run, and the target and argument objects are cast to whatever that branch expects.
 * The branches cover home and dashboard fragment updates, fanning YouTube player events out to
 * listeners, WorkManager future and constraint bookkeeping, media3 surface and player callbacks,
 * cache removal, job completion and a toast. All three fields are final, so an instance does the
 * same thing each time it runs, and a type paired with objects of the wrong classes fails with
 * ClassCastException only when run. Any code not listed, such as 27 or a negative one, falls to
 * the dashboard branch.
 */
package app.callbacks2;

import workruntime.WorkerHolder;

import app.youtube.LibraryLambdas;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;
import android.widget.Toast;

import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.room.O_2;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.material.tabs.TabLayout;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.music.audioplayer.playmp3music.db.audios.db.model.PlaylistWithSongs;
import com.music.audioplayer.playmp3music.ui.fragments.dashboard.DashboardFragment;
import com.music.audioplayer.playmp3music.ui.fragments.home.HomeFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import foreground.WorkerState;

import workruntime.ConstraintTrackingState;

import java.util.Iterator;
import java.util.List;

public final class HomeRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;


    /**
     * The type selects the branch. The target is usually the object acted on and the argument the
     * value handed to it, but cases 14 and 23 hold a runnable and its wrapper in opposite order.
     */
    public HomeRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch (this.type) {
            // Only stores the playlist on the fragment; nothing is redrawn here.
            case 0:
                ((HomeFragment) this.target).secondPlaylist = (PlaylistWithSongs) this.argument;
                return;
            case 1:
                // Cases 1 to 5 share one shape: each fetches the bridge's owner, then calls one
                // listener method on every registered listener in list order, passing the owner's
                // player instance and the event value.
                YouTubePlayerBridge bridge = (YouTubePlayerBridge) this.target;
                PlaybackQuality playbackQuality = (PlaybackQuality) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // The bridge keeps its owner private, so it is read by name.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks hub = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryLambdas.readField(YouTubePlayerBridge.class, bridge, "youTubePlayerOwner");
                for (YouTubePlayerListener listener : hub.getListeners()) {
                    listener.onPlaybackQualityChange(hub.getInstance(), playbackQuality);
                }
                return;
            case 2:
                YouTubePlayerBridge bridge2 = (YouTubePlayerBridge) this.target;
                PlaybackRate playbackRate = (PlaybackRate) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                // The bridge keeps its owner private, so it is read by name.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks hub2 = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryLambdas.readField(YouTubePlayerBridge.class, bridge2, "youTubePlayerOwner");
                for (YouTubePlayerListener listener : hub2.getListeners()) {
                    listener.onPlaybackRateChange(hub2.getInstance(), playbackRate);
                }
                return;
            case 3:
                YouTubePlayerBridge bridge3 = (YouTubePlayerBridge) this.target;
                // Here the video id goes to the listeners as it is, null included, with no
                // parameter check before it.
                String videoId = (String) this.argument;
                // The bridge keeps its owner private, so it is read by name.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks hub3 = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryLambdas.readField(YouTubePlayerBridge.class, bridge3, "youTubePlayerOwner");
                for (YouTubePlayerListener listener : hub3.getListeners()) {
                    listener.onVideoId(hub3.getInstance(), videoId);
                }
                return;
            case 4:
                YouTubePlayerBridge bridge4 = (YouTubePlayerBridge) this.target;
                PlayerError playerError = (PlayerError) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(playerError, "$playerError");
                // The bridge keeps its owner private, so it is read by name.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks hub4 = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryLambdas.readField(YouTubePlayerBridge.class, bridge4, "youTubePlayerOwner");
                for (YouTubePlayerListener listener : hub4.getListeners()) {
                    listener.onError(hub4.getInstance(), playerError);
                }
                return;
            case 5:
                YouTubePlayerBridge bridge5 = (YouTubePlayerBridge) this.target;
                PlayerState playerState = (PlayerState) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(playerState, "$playerState");
                // The bridge keeps its owner private, so it is read by name.
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks hub5 = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) LibraryLambdas.readField(YouTubePlayerBridge.class, bridge5, "youTubePlayerOwner");
                for (YouTubePlayerListener listener : hub5.getListeners()) {
                    listener.onStateChange(hub5.getInstance(), playerState);
                }
                return;
            case 6:
                // Delivers the loaded typeface to the waiting font callback on whatever thread
                // runs this task.
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.target;
                fontCallback.onFontRetrieved((Typeface) this.argument);
                return;
            case 7:
                serviceconnection.ServiceConnectionHolder connectionHolder = (serviceconnection.ServiceConnectionHolder) this.target;
                // The binder is read from the holder and released before reset is called, and the
                // action runs last, after both.
                com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackServiceBinder binder = (com.music.audioplayer.playmp3music.helpers.audios.services.PlaybackServiceBinder) connectionHolder.serviceBinder;
                if (binder != null) {
                    binder.release();
                }
                connectionHolder.reset();
                ((app.listeners.ServiceAction) this.argument).invoke();
                return;
            case 8:
                // Reports the work as executed; the false is the needs-reschedule flag, so no
                // retry is asked for.
                androidx.work.impl.model.WorkGenerationalId workId = (androidx.work.impl.model.WorkGenerationalId) this.argument;
                ((androidx.work.impl.ExecutionListener) this.target).onExecuted(workId, false);
                return;
            case 9:
                WorkerHolder workerHolder = (WorkerHolder) this.target;
                androidx.work.impl.utils.futures.SettableFuture workerFuture = (androidx.work.impl.utils.futures.SettableFuture) this.argument;
                // Only a cancelled holder future has an effect: the worker's future is then
                // cancelled with interruption allowed. Otherwise this branch does nothing.
                if (workerHolder.workFuture.isCancelled()) {
                    workerFuture.cancel(true);
                    return;
                }
                return;
            case 10:
                // DispatchQueue.enqueue is private; its own posted lambda is run by its compiled name.
                LibraryLambdas.invokeStatic(DispatchQueue.class, "dispatchAndEnqueue$lambda$2$lambda$1", new Class[] {DispatchQueue.class, Runnable.class}, (DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 11:
                // The pending-operation bookkeeping is private; its own posted lambda is run by its compiled name.
                LibraryLambdas.invokeDeclared(SimpleBasePlayer.class, (SimpleBasePlayer) this.target, "lambda$updateStateForPendingOperation$62", new Class[] {ListenableFuture.class}, (ListenableFuture) this.argument);
                return;
            // Hands the observer's current network type to the one listener given as the argument.
            case 12:
                ((NetworkTypeObserver.Listener) this.argument).onNetworkTypeChanged(((NetworkTypeObserver) this.target).getNetworkType());
                return;
            // The Guava settable future takes on the outcome of the argument future when that
            // future completes, whether a value, a failure or a cancellation.
            case 13:
                ((SettableFuture) this.target).setFuture((ListenableFuture) this.argument);
                return;
            case 14:
                Runnable task = (Runnable) this.target;
                O_2 taskWrapper = (O_2) this.argument;
                // The finally block makes taskWrapper.a() run whether the task returns or throws;
                // an exception from the task still propagates after it.
                try {
                    task.run();
                    return;
                } finally {
                    taskWrapper.a();
                }
            case 15:
                app.colors.PlayerEventData data = (app.colors.PlayerEventData) this.target;
                // The dispatcher is the target held by the DispatchingCallback argument, and it
                // applies the colors from the event data.
                app.album.EventDispatcher dispatcher = (app.album.EventDispatcher) ((DispatchingCallback) this.argument).target;
                dispatcher.applyColors(data);
                return;
            // Tells the job scheduler the job is done, with false asking for no reschedule.
            case 16:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            // Forwards one cache removal notification to the listener on this thread.
            case 17:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.argument);
                return;
            case 18:
                DeviceCacheManager.a((DeviceCacheManager) this.target, (Context) this.argument);
                return;
            case 19:
                AppStartTrace.a((AppStartTrace) this.target, (TraceMetric.Builder) this.argument);
                return;
            case 20:
                androidx.activity.a_2._access$addObserverForBackInvoker((androidx.activity.a_2) this.target, (androidx.activity.c_2) this.argument);
                return;
            case 21:
                List listenersList = (List) this.target;
                kotlinsupport.Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                ConstraintTracker tracker = (ConstraintTracker) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Each listener receives tracker.getState() read afresh on every pass of the loop,
                // not a single value captured before the loop.
                Iterator listenerIterator = listenersList.iterator();
                while (listenerIterator.hasNext()) {
                    Object element = listenerIterator.next();
                    ConstraintListener controller = (ConstraintListener) element;
                    controller.onConstraintChanged(tracker.getState());
                }
                return;
            case 22:
                WorkerState workerState = (WorkerState) this.target;
                androidx.work.impl.utils.futures.SettableFuture foregroundFuture = (androidx.work.impl.utils.futures.SettableFuture) this.argument;
                // A cancelled worker future cancels the foreground future too. Otherwise the
                // foreground future follows the result of the worker's getForegroundInfoAsync().
                if (workerState.future.isCancelled()) {
                    foregroundFuture.cancel(true);
                    return;
                } else {
                    foregroundFuture.setFuture(workerState.worker.getForegroundInfoAsync());
                    return;
                }
            case 23:
                Runnable runnable = (Runnable) this.argument;
                O_2 wrapper = (O_2) this.target;
                // getClass() makes a null wrapper throw NullPointerException before the runnable
                // runs, so a() is never reached with a null wrapper.
                wrapper.getClass();
                // Same shape as case 14 with target and argument swapped: the wrapper's a() runs
                // after the runnable even if the runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    wrapper.a();
                }
            case 24:
                ConstraintTrackingState trackingWorker = (ConstraintTrackingState) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.argument;
                kotlinsupport.Intrinsics.checkNotNullParameter(trackingWorker, "this$0");
                // The flag check and the future update happen under the same lock, so they cannot
                // interleave with other code that locks the same lock.
                synchronized (trackingWorker.lock) {
                    // When the flag is set, the outer future is completed with Result.retry() instead
                    // of following the inner future.
                    if (trackingWorker.areConstraintsUnmet) {
                        androidx.work.impl.utils.futures.SettableFuture future = trackingWorker.future;
                        kotlinsupport.Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");
                        future.set(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        // Otherwise the outer future takes on whatever outcome the inner future
                        // reaches.
                        trackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            case 25:
                SphericalGLSurfaceView textureHolder = (SphericalGLSurfaceView) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                // The old texture and surface are read before the fields are overwritten, so they
                // can still be released afterwards. The view's fields are private, so they are
                // read and written by name.
                SurfaceTexture oldTexture = (SurfaceTexture) LibraryLambdas.readField(SphericalGLSurfaceView.class, textureHolder, "surfaceTexture");
                Surface oldSurface = textureHolder.getVideoSurface();
                // A new Surface wraps the new texture. This is the surface that is both stored in
                // the view and handed to the listeners.
                Surface surface = new Surface(newTexture);
                LibraryLambdas.writeField(SphericalGLSurfaceView.class, textureHolder, "surfaceTexture", newTexture);
                LibraryLambdas.writeField(SphericalGLSurfaceView.class, textureHolder, "surface", surface);
                Iterator surfaceListeners = ((List) LibraryLambdas.readField(SphericalGLSurfaceView.class, textureHolder, "videoSurfaceListeners")).iterator();
                // Every registered listener is given the new surface before the old texture and
                // surface are released.
                while (surfaceListeners.hasNext()) {
                    ((SphericalGLSurfaceView.VideoSurfaceListener) surfaceListeners.next()).onVideoSurfaceCreated(surface);
                }
                // Either old value may be null, for example when no texture was set before, and a
                // null one is skipped.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 26:
                // Duration 0 is Toast.LENGTH_SHORT. The toast must be shown from a thread with a
                // Looper, such as the main thread.
                Toast.makeText((Context) this.target, (String) this.argument, 0).show();
                return;
            default:
                DashboardFragment dashboard = (DashboardFragment) this.target;
                // The selected tab's position is saved under "current_page_number" only while the
                // dashboard fragment is added. apply() writes in the background and reports no
                // failure.
                if (dashboard.isAdded()) {
                    SharedPreferences preferences = app.preferences.AppPreferences.sharedPreferences;
                    TabLayout.Tab tab = (TabLayout.Tab) this.argument;
                    int position = tab.getPosition();
                    SharedPreferences sharedPreferences = app.preferences.AppPreferences.sharedPreferences;
                    kotlinsupport.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("current_page_number", position);
                    editor.apply();
                    MutableLiveData liveData = settings.ThemeSettings.liveData;
                    tab.getPosition();
                }
                return;
        }
    }
}
