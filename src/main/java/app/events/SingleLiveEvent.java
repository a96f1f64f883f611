/*
 * Keeps a pending flag alongside a MutableLiveData value. Every setValue raises the flag before
 * dispatching, and observe wraps each observer in a MusicCallback tied to this instance before
 * registering it.
 */
package app.events;

import app.listeners.MusicCallback;

import app.callbacks.DelegatingObserver;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that marks each value passed to setValue as pending for its observer.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registering while another observer is active only logs a warning; the new observer is
        // still added.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        MusicCallback callback = new MusicCallback(3, this, observer);
        super.observe(owner, new DelegatingObserver(9, callback));
    }

    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue, so it is already true when observers are
        // called during that dispatch.
        pending.set(true);
        super.setValue(t);
    }
}
