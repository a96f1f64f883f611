/*
 * Mutable holder of four animation resource ids. A new instance starts with 0 in every field, not
 * -1, until the fields are set.
 */
package anim;

/** Animation resources of a navigation action (enter, exit, popEnter, popExit); -1 means none. */
public final class AnimOptions {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
