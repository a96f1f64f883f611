/*
 * Mutable holder filled in by an anim block; each field stays 0 until assigned.
 */
package app.navigation;

/** Receiver of a navigation anim block: the four animation resources it sets (-1 means none). */
public final class AnimBuilder {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
