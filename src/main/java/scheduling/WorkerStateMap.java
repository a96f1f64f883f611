/*
 * Builds, once at class load, a lookup from each CoroutineScheduler.WorkerState ordinal to a
 * switch case number: PARKING 1, BLOCKING 2, CPU_ACQUIRED 3, DORMANT 4 and TERMINATED 5, with 0
 * for any other state.
 */
package scheduling;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class WorkerStateMap {

    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

    static {
        // Sized from the runtime values(), so every ordinal indexes within range.
        int[] mapping = new int[CoroutineScheduler.WorkerState.values().length];
        try {
            // The NoSuchFieldError guard means a state that is absent at runtime leaves its slot
            // at 0 instead of failing the class load.
            mapping[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = mapping;
    }
}
