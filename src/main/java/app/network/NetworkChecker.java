/*
 * Reports whether the device has a usable connection by asking the held ConnectivityManager for
 * the active network and then its capabilities. A network counts only when it carries one of the
 * four listed transports. Any exception during the lookup is logged and treated as offline.
 */
package app.network;

import logging.Logger;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public final boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            // A missing active network or missing capabilities both mean offline, so no null
            // reaches the transport checks.
            if (activeNetwork == null)
                return false;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null)
                return false;
            // VPN, Wi-Fi, cellular or Ethernet
            return networkCapabilities.hasTransport(4) || networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3);
        } catch (Exception e) {
            // The failure is only logged, so callers just see false.
            Logger.logError("Internet Manager", e);
            return false;
        }
    }
}
