/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package lists;

import java.util.List;

/** A list view's adapter that takes a new list of items to show. */
public interface ListUpdater {
    void update(List list);
}
