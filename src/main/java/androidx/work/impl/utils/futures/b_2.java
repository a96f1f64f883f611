package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Settable future of WorkManager (its SettableFuture): completed by a value or by another future. */
public final class b_2<V> extends AbstractFuture<V> {

    /** Completes with value; false if already done. */
    public boolean i(V value) {
        return super.set(value);
    }

    /** Follows future: completes when it does, with its result. */
    public boolean k(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
