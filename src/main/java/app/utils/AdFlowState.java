/*
 * A static counter held only in memory, so it returns to 0 whenever the process restarts.
 */
package app.utils;

/** Where the first-launch ad flow stands (in memory): 0 not started, 1 splash, 2 past the language screen. */
public final class AdFlowState {
    /** The stage the entrance screens have reached. */
    public static int stage = 0;

    private AdFlowState() {
    }
}
