/*
 * Bridges Android service binding to the shared AppCallbacks state. On connect it unwraps the
 * binder and publishes the MusicService in AppCallbacks.service before forwarding to the wrapped
 * callback. On disconnect it forwards first and then clears that field.
 */
package app.playback;

import app.listeners.ServiceBinder;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.room.n_2;

public final class MusicServiceConnection implements ServiceConnection {
    public final n_2 callback;

    public MusicServiceConnection(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(service, "service");
        // The cast assumes the bound service returns a ServiceBinder; any other binder type throws
        // ClassCastException.
        ServiceBinder binder = (ServiceBinder) service;
        AppCallbacks callbacks = AppCallbacks.INSTANCE;
        AppCallbacks.service = binder.service;
        this.callback.onServiceConnected(className, service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        Intrinsics.checkNotNullParameter(className, "className");
        this.callback.onServiceDisconnected(className);
        AppCallbacks.service = null;
        Log.d("SleepTimerReceiver","D1");
    }
}
