/*
 * Contract for a location provider that reports its last fix and notifies subscribed handlers.
 */
package app.location.sources;

import kotlin.Unit;

import android.location.Location;
import kotlin.coroutines.Continuation;

public interface LocationSource extends com.onesignal.common.events.IEventNotifier {
    @Override
    boolean getHasSubscribers();

    Location getLastLocation();

    /**
     * start and stop take a Continuation and return either their result or the coroutine
     * suspension marker.
     */
    Object start(Continuation<? super Boolean> continuation);

    Object stop(Continuation<? super Unit> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
