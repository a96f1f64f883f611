/*
 * Watches either requests or the device's default network, depending on which constructor built
 * it. The no-argument form keeps a weak set of requests plus a strong set of targets. The Context
 * form wires a LazyRegistry holding a SystemServiceProvider, a ConnectivityListener and a
 * ConnectivityCallback. getInstance shares one Context-built monitor per process, made from the
 * application context. register reads the active network through the registry's provider and
 * registers the callback for default-network changes, while removeRequest works on the request
 * sets.
 */
package app.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import app.context.AppContextHolder;
import app.loader.SystemServiceProvider;
import com.bumptech.glide.request.Request;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ConnectivityMonitor {
	/**
	 * Volatile so the double-checked lock in getInstance publishes a fully built monitor to other
	 * threads.
	 */
	public static volatile ConnectivityMonitor INSTANCE;
	// 1: tracks requests; 0: watches the default network
	public final int kind;
	public final Object delegate;
	public final HashSet targets;
	public boolean paused;

	public ConnectivityMonitor() {
		this.kind = 1;
		// Requests held weakly: a request no longer referenced elsewhere drops out of this set
		// without a removal call.
		this.delegate = Collections.newSetFromMap(new WeakHashMap());
		this.targets = new HashSet();
	}

	public ConnectivityMonitor(Context context) {
		this.kind = 0;
		this.targets = new HashSet();
		AppContextHolder contextHolder = new AppContextHolder(context, false);
		SystemServiceProvider serviceProvider = new SystemServiceProvider(contextHolder);
		ConnectivityListener listener = new ConnectivityListener(this);
		this.delegate = new LazyRegistry(serviceProvider, listener);
	}

	public static ConnectivityMonitor getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized(ConnectivityMonitor.class) {
				if (INSTANCE == null) {
					INSTANCE = new ConnectivityMonitor(context.getApplicationContext());
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Works only on a monitor whose delegate is a Set, as the no-argument constructor builds. A
	 * null request counts as removed. Otherwise the request is cleared when it was in either set,
	 * and false means it was in neither.
	 */
	public boolean removeRequest(Request request) {
		boolean removed = true;
		if (request == null) {
			return true;
		}
		boolean remove = ((Set)this.delegate).remove(request);
		if (!this.targets.remove(request) && !remove) {
			removed = false;
		}
		if (removed) {
			request.clear();
		}
		return removed;
	}

	public void register() {
		// Skipped once paused is true, which a successful registration sets below, so repeated
		// calls register the callback only once; also skipped while there are no targets.
		if (!this.paused && !this.targets.isEmpty()) {
			LazyRegistry monitor = (LazyRegistry)delegate;
			SystemServiceProvider serviceProvider = (SystemServiceProvider)monitor.entries;
			Network activeNetwork = ((ConnectivityManager)serviceProvider.get()).getActiveNetwork();
			boolean register = false;
			// Records whether a network was active at registration time, before any callback can
			// fire.
			monitor.initializing = activeNetwork != null;
			try {
				((ConnectivityManager)serviceProvider.get())
						.registerDefaultNetworkCallback((ConnectivityCallback)monitor.owner);
				register = true;
			} catch (RuntimeException e) {
				// Level 5 is Log.WARN; a failure is only logged and leaves paused false, so a
				// later call tries again.
				if (Log.isLoggable("ConnectivityMonitor", 5)) {
					Log.w("ConnectivityMonitor", "Failed to register callback", e);
				}
			}
			paused = register;
		}
	}

	@Override
	public String toString() {
		switch(kind) {
			case 1:
				return super.toString() + "{numRequests=" + ((Set)this.delegate).size() + ", isPaused=" + this.paused + "}";
			default:
				return super.toString();
		}
	}
}
