/*
 * Holds no state and has only a public no-argument constructor, so a dependency container can
 * create it directly.
 */
package ads;

/** App-wide ad manager singleton of the Koin graph (adsModule); no screen calls it yet. */
public final class AdsManager {
    public AdsManager() {
    }
}
