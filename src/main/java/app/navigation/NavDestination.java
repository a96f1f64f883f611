/*
 * Wraps a framework destination, keeping only its id so listeners can compare ids without handling
 * navigation classes.
 */
package app.navigation;

/** The destination a NavController moved to, reduced to its id for the app's listeners. */
public final class NavDestination {
    public final int id;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.id = destination.getId();
    }
}
