package androidx.room;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * ServiceConnection callback that forwards connect and disconnect to its target d; kind 1 targets
 * an activity exposing public no-argument onServiceConnected() and onServiceDisconnected().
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
        call("onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        call("onServiceDisconnected");
    }

    // The target's listener type lives in app code, so the method is looked up by name.
    private void call(String method) {
        try {
            d.getClass().getMethod(method).invoke(d);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Target cannot handle " + method, e);
        }
    }
}
