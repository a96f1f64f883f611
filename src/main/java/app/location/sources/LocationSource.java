package app.location.sources;

import kotlin.Unit;

import android.location.Location;

/**
 * A location source with start and stop as suspending calls, where start yields a Boolean.
 * Handlers are added through subscribe.
 */
public interface LocationSource extends com.onesignal.common.events.IEventNotifier {
    @Override
    boolean getHasSubscribers();

    Location getLastLocation();

    Object start(T6.b_2<? super Boolean> continuation);

    Object stop(T6.b_2<? super Unit> continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
