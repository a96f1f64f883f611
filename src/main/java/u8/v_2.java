package u8;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope (kotlinx.coroutines.CoroutineScope); implementers supply getCoroutineContext. */
public interface v_2 extends CoroutineScope {
}
