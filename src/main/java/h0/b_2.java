package h0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** In-process broadcasts (LocalBroadcastManager): a gets the manager, c sends, d unregisters. */
public final class b_2 {
    private final LocalBroadcastManager manager;

    private b_2(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    /** The app's local broadcast manager. */
    public static b_2 a(Context context) {
        return new b_2(LocalBroadcastManager.getInstance(context));
    }

    /** Sends intent to the receivers registered in this process. */
    public boolean c(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    /** Unregisters receiver from every filter. */
    public void d(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
