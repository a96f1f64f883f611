/*
 * Fans out onStart, onStop and onDestroy to every registered LifecycleComponent. Components are
 * held as weak keys, so ones no longer referenced elsewhere drop out without being removed. Each
 * event walks the list returned by MainThreadPoster.snapshot rather than the live set.
 */
package app.glide;

import app.lifecycle.LifecycleComponent;
import app.util.MainThreadPoster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {
	public final Set<LifecycleComponent> listeners = Collections.newSetFromMap(new WeakHashMap<>());

	@Override
	public final void onDestroy() {
		Iterator<LifecycleComponent> it = ((ArrayList<LifecycleComponent>) MainThreadPoster.snapshot(listeners)).iterator();
		while (it.hasNext()) it.next().onDestroy();
	}

	@Override
	public final void onStart() {
		Iterator<LifecycleComponent> it = ((ArrayList<LifecycleComponent>) MainThreadPoster.snapshot(listeners)).iterator();
		while (it.hasNext()) it.next().onStart();
	}

	@Override
	public final void onStop() {
		Iterator<LifecycleComponent> it = ((ArrayList<LifecycleComponent>) MainThreadPoster.snapshot(listeners)).iterator();
		while (it.hasNext()) it.next().onStop();
	}
}
