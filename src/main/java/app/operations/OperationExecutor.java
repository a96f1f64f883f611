/*
 * Contract for running a batch of operations as a suspending call that yields an
 * OperationsResponse, plus the operation names it handles.
 */
package app.operations;

import com.onesignal.core.internal.operations.Operation;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface OperationExecutor {
    List<String> getOperations();

    Object execute(List<? extends Operation> list, Continuation<? super OperationsResponse> continuation) throws JSONException;
}
