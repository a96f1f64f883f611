/*
 * Keeps one process-wide static IntentHolder slot; setting pending replaces any earlier offer, and
 * reset empties the slot.
 */
package support;

/** Holds the update offer waiting to be launched; reset() drops it once the launch step runs. */
public final class UpdateUtils {
    /** The offer found by the last update check, or null. */
    public static IntentHolder pending;

    private UpdateUtils() {
    }

    /** Forgets the waiting offer, so it is not launched again from another screen. */
    public static void reset() {
        pending = null;
    }
}
