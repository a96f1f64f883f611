/*
 * ServiceConnection that casts its target d to LifecycleListener and forwards service connect and
 * disconnect to it, dropping the component name and binder. Whatever the kind, the target must be
 * a LifecycleListener, or the first callback throws ClassCastException.
 */
package androidx.room;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import listeners.LifecycleListener;

/**
 * ServiceConnection callback that forwards connect and disconnect to its target d; kind 1 targets
 * the music activity, a LifecycleListener.
 */
public final class n_2 implements ServiceConnection {
    public final Object d;
    public final int kind;

    public n_2(Object target, int kind) {
        this.d = target;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((LifecycleListener) d).onServiceConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((LifecycleListener) d).onServiceDisconnected();
    }
}
