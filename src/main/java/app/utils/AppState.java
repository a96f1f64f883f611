/*
 * Static int codes shared between screens; each starts at 0 and is kept only in memory, so it is
 * lost when the process ends.
 */
package app.utils;

/** Process-wide screen state codes set before navigating or recreating an activity. */
public final class AppState {
    /** Which premium screen led to the main screen (2 = the start weekly premium screen). */
    public static int premiumSource;
    /** Why the activity is being recreated (7 = language change). */
    public static int recreateCode;
    /** Progress of the tutorial (2 = finished). */
    public static int tutorialState;

    private AppState() {
    }
}
