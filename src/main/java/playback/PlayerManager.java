/*
 * Holds no state and has nothing beyond an empty constructor.
 */
package playback;

/** App-wide player manager singleton of the Koin graph (managerModule); no screen calls it yet. */
public final class PlayerManager {
    public PlayerManager() {
    }
}
