package u8;

import kotlinx.coroutines.Job;

/** A handle to a launched coroutine (kotlinx.coroutines.Job). */
public interface l0_2 extends Job {
}
