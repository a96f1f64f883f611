/*
 * Listens for connectivity changes and turns each onAvailable or onLost event into a
 * NetworkStateTask posted to the main thread. Available events use kind 0 and lost events use kind
 * 1, and both tasks carry the shared ServiceConnectionHolder whose listeners they act on.
 */
package playerevents;

import app.loader.ServiceConnectionHolder;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
    public final ServiceConnectionHolder owner;
    /**
     * ConnectivityManager delivers callbacks off the main thread, and posting through this handler
     * lets tasks touch player views on the main looper.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NetworkMonitor(ServiceConnectionHolder serviceState) {
        super();
        this.owner = serviceState;
    }



    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.mainHandler.post(new NetworkStateTask(0, this.owner));
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.mainHandler.post(new NetworkStateTask(1, this.owner));
    }



}
