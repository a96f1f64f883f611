/*
 * Runnable holding a kind and three untyped values; run dispatches on the kind. The types of
 * first, second and third depend entirely on the kind. A mismatch shows up as a ClassCastException
 * inside run, not at construction. Kind 0 sends a JavaScriptPlayer call into a web view, and kinds
 * 1 and 2 deliver an okhttp outcome to a callback. The remaining kinds forward to library helpers,
 * some of them through reflection by method name.
 */
package app.youtube;

import Y.k;
import Y.q_2;
import Y.r_2;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.util.Util;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.ApplicationService;

import app.work.l_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.collections.CollectionsKt;

public final class PlayerTask implements Runnable {

    /**
     * Values 0 to 13 have their own case, and any other value runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PlayerTask(Object obj, int index, Object obj2, Object obj3) {
        this.kind = index;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PlayerListenerHub) this.first).loadUrl("javascript:" + ((String) this.second) + "(" + CollectionsKt.joinToString((ArrayList) this.third, ",", "", "", -1, "...", null) + ")");
                break;
            case 1:
                okhttp3.Callback responseCallback = (okhttp3.Callback) this.second;
                okhttp3.Call call = ((l_2) this.first).f;
                // A call canceled before delivery gets a new IOException instead of its response.
                if (call.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    // okhttp's onResponse may throw; that is reported as the call's failure.
                    try {
                        responseCallback.onResponse(call, (okhttp3.Response) this.third);
                    } catch (IOException e) {
                        responseCallback.onFailure(call, e);
                    }
                }
                break;
            case 2:
                okhttp3.Callback responseCallback2 = (okhttp3.Callback) this.second;
                okhttp3.Call failedCall = ((l_2) this.first).f;
                IOException error = (IOException) this.third;
                // Forwards the stored IOException unchanged.
                responseCallback2.onFailure(failedCall, error);
                break;
            case 3:
                F1.e_2 loader = (F1.e_2) this.first;
                f2.b_2 adHolder = (f2.b_2) this.second;
                ThreadPoolExecutor executorService = (ThreadPoolExecutor) this.third;
                try {
                    // A null provider becomes an exception, so the single catch below handles both
                    // that case and any thrown failure.
                    r_2 provider = com.bumptech.glide.f_2.g(loader.a);
                    if (provider != null) {
                        q_2 fontLoader = provider.a;
                        synchronized (fontLoader.d) {
                            fontLoader.f = executorService;
                        }
                        provider.a.a(new k(adHolder, executorService));
                    } else {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable th) {
                    adHolder.q(th);
                    executorService.shutdown();
                }
                break;
            case 4:
                String[] permissions = (String[]) this.first;
                PermissionsActivity activity = (PermissionsActivity) this.third;
                // Calls a static method by name through reflection; second is passed where the
                // signature expects an int array.
                LibraryLambdas.invokeStatic(PermissionsActivity.class, "onRequestPermissionsResult$lambda-0", new Class[] {String[].class, int[].class, PermissionsActivity.class}, permissions, this.second, activity);
                break;
            case 5:
                AsyncFunction fn = (AsyncFunction) this.third;
                LibraryLambdas.transformAsync((ListenableFuture) this.first, (SettableFuture) this.second, fn);
                break;
            case 6:
                Object value = this.third;
                LibraryLambdas.runThenSet((SettableFuture) this.first, (Runnable) this.second, value);
                break;
            case 7:
                app.colors.PlayerEventData request = (app.colors.PlayerEventData) this.first;
                // Extraction runs on this task's thread, and only the callback runnable is posted
                // to the handler in second.
                request.extractColors();
                app.callbacks2.HomeRunnable callbackRunnable = new app.callbacks2.HomeRunnable(15, request, (app.callbacks2.DispatchingCallback) this.third);
                ((Handler) this.second).post(callbackRunnable);
                break;
            case 8:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                LibraryLambdas.callTask((Callable) this.first, (Executor) this.second, taskCompletionSource);
                break;
            case 9:
                // Kinds 9 to 13 pass their three fields unchanged to static library methods.
                SessionManager.a((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                break;
            case 10:
                TransportManager.f((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                break;
            case 11:
                TransportManager.c((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                break;
            case 12:
                TransportManager.d((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                break;
            case 13:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String str = (String) this.second;
                ConfigContainer configContainer = (ConfigContainer) this.third;
                ConfigGetParameterHandler.a(biConsumer, str, configContainer);
                break;
            default:
                // Also reached for any unassigned kind, in which case these casts fail.
                ApplicationService service = (ApplicationService) this.first;
                ApplicationService applicationService = (ApplicationService) this.third;
                LibraryLambdas.invokeStatic(ApplicationService.class, "decorViewReady$lambda-1", new Class[] {ApplicationService.class, Runnable.class, ApplicationService.class}, service, this.second, applicationService);
                break;
        }
    }
}
