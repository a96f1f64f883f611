/*
 * Single-method callback with no payload; it reports only that a broadcast arrived.
 */
package callbacks;

/** Target of an EventBroadcastReceiver of the default kind: told each time a broadcast arrives. */
public interface ReceiverCallback {
    void onBroadcastReceived();
}
