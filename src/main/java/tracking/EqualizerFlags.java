/*
 * A static, process-wide flag that stays false until something sets it; every screen reads the
 * same value.
 */
package tracking;

/** Process-wide equalizer flag: the player's equalizer button clears equalizerReady before opening the equalizer. */
public final class EqualizerFlags {
    public static boolean equalizerReady;

    private EqualizerFlags() {
    }
}
