/*
 * Immutable result of executing operations: a required ExecutionResult plus optional id
 * translations, follow-up operations and a retry delay in seconds, each exposed through a getter.
 */
package app.operations;

import com.onesignal.core.internal.operations.Operation;
import com.onesignal.core.internal.operations.ExecutionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class OperationsResponse {
    private final Map<String, String> idTranslations;
    private final List<Operation> operations;
    private final ExecutionResult result;
    private final Integer retryAfterSeconds;

    public OperationsResponse(ExecutionResult executionResult, Map<String, String> map, List<? extends Operation> list, Integer num) {
        // The result is mandatory and a null throws at construction; the map, list and delay may
        // all be null.
        Intrinsics.checkNotNullParameter(executionResult, "result");
        this.result = executionResult;
        this.idTranslations = map;
        // The list is stored by reference as given, so a caller that keeps mutating it changes
        // what getOperations returns.
        this.operations = (List<Operation>) list;
        this.retryAfterSeconds = num;
    }

    // Bits 2, 4 and 8 of the mask replace the matching argument with null.
    public OperationsResponse(ExecutionResult executionResult, Map map, List list, Integer num, int i, DefaultConstructorMarker marker) {
        // Bit 1 is never checked, so the result always passes through; for example a mask of 6
        // nulls the map and list but keeps the delay.
        this(executionResult, (i & 2) != 0 ? null : map, (i & 4) != 0 ? null : list, (i & 8) != 0 ? null : num);
    }

    public final Map<String, String> getIdTranslations() {
        return this.idTranslations;
    }

    public final List<Operation> getOperations() {
        return this.operations;
    }

    public final ExecutionResult getResult() {
        return this.result;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }
}
