/*
 * Answers whether the active network offers internet, asking the injected ConnectivityManager on
 * every call.
 */
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network state over ConnectivityManager (managerModules). */
public final class NetworkManager {
    public final ConnectivityManager connectivityManager;

    public NetworkManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** True when the active network reaches the internet. */
    public boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        // No active network, for example in airplane mode, or capabilities of a network that just
        // vanished, both end in false.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET means the network claims internet access; it does not prove the
        // access has been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
