/*
 * Callback set for music service events. Implementers must provide every method except
 * registerReceivers, whose default simply replays onServiceConnected.
 */
package listeners;

/**
 * Receiver of the music service's events, fanned out by the music activity to every registered
 * listener (fragments, view models).
 */
public interface LifecycleListener {
    void onServiceConnected();

    void onServiceDisconnected();

    void onQueueChanged();

    void onPlayingMetaChanged();

    void onPlayStateChanged();

    void onRepeatModeChanged();

    void onShuffleModeChanged();

    void onMediaStoreChanged();

    void onFavoriteStateChanged();

    /**
     * Called when the activity has (re)registered its event receivers; a listener refreshes as on
     * a service connection.
     */
    default void registerReceivers() {
        // Overriding this lets a listener handle re-registration differently from a real
        // connection.
        onServiceConnected();
    }
}
