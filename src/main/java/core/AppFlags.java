/*
 * Holds one static flag that screens set and read directly; its value lasts only as long as the
 * process.
 */
package core;

/** Process-wide switches read by screens; keepBottomNav leaves the bottom bar showing when the equalizer closes. */
public final class AppFlags {
    /** When false (the default) the equalizer hides the bottom navigation as it is destroyed. */
    public static boolean keepBottomNav = false;

    private AppFlags() {
    }
}
