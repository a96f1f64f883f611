/*
 * Holds no state and does no work; its only constructor is empty.
 */
package app.adview;

/** Owner of the later-launch splash screen's ad views; the screen creates it lazily and only touches it while clearing its frame. */
public final class AdViewManager {

    public AdViewManager() {
    }
}
