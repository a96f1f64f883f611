/*
 * Builds, once in the static initializer, a table that maps each Lifecycle.Event ordinal to a case
 * number from 1 to 7.
 */
package app.youtube;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

    // Case number for each lifecycle event, indexed by the event's ordinal.
    public static final int[] LIFECYCLE_EVENT_CASES;

    static {
        // Sized from the enum itself, so an event would read 0 if left unassigned. All seven
        // events are assigned below.
        int[] cases = new int[Lifecycle.Event.values().length];
        cases[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        cases[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        cases[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        cases[Lifecycle.Event.ON_CREATE.ordinal()] = 4;
        cases[Lifecycle.Event.ON_START.ordinal()] = 5;
        cases[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        cases[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        LIFECYCLE_EVENT_CASES = cases;
    }

}
