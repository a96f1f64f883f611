/*
 * Lets implementers write only the b_2 form of emit: the FlowCollector emit that coroutines call
 * wraps its Continuation with b_2.of and forwards it.
 */
package x8;

import T6.b_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (kotlinx.coroutines.flow.FlowCollector) whose emit takes a T6.b_2 continuation. */
public interface c_2 extends FlowCollector<Object> {

    /** Handles one emitted value; returns Unit, or COROUTINE_SUSPENDED when it suspends. */
    Object emit(Object value, b_2<? super Unit> continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return emit(value, b_2.of(continuation));
    }
}
