/*
 * Queries the system ConnectivityManager on every call and caches nothing, so each answer reflects
 * the current active network.
 */
package app.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Tells whether the device has a network connection that reaches the internet. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when the active network offers internet access; false for a null context. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network, or no capabilities for it, gives false before any capability is
        // tested.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // Only NET_CAPABILITY_INTERNET is tested, so any network that declares internet access
        // counts as available.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as {@link #isNetworkAvailable(Context)}. */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }
}
