/*
 * Applies loaded data to a Target, returning true when it installed the data itself.
 */
package app.transition;

import app.target.Target;

public interface Transition {
    boolean transition(Object object, Target target);
}
