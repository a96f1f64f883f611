/*
 * Builds four lookup tables once, when the class loads. Each table turns a WorkManager enum
 * constant's ordinal into a fixed case number starting at 1, so code can switch on those numbers
 * whatever order the enum declares its constants in. Each table is sized to the enum's runtime
 * constant count, and any slot that is not assigned stays 0.
 */
package app.work;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

public abstract class WorkEnumSwitchMaps {

    /**
     * Read as $SwitchMap$androidx$work$WorkInfo$State[state.ordinal()]: ENQUEUED gives 1, RUNNING
     * 2, SUCCEEDED 3, FAILED 4, BLOCKED 5 and CANCELLED 6.
     */
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    public static final int[] $SwitchMap$androidx$work$BackoffPolicy;
    public static final int[] $SwitchMap$androidx$work$NetworkType;
    public static final int[] $SwitchMap$androidx$work$OutOfQuotaPolicy;

    static {
        // Sizing by values().length gives every runtime constant a slot, so indexing with any
        // ordinal stays in bounds.
        int[] stateOrdinals = new int[WorkInfo.State.values().length];
        try {
            // NoSuchFieldError is raised when the referenced constant does not exist in the enum
            // loaded at runtime; catching it leaves that slot 0 and lets the rest of the
            // initializer run.
            stateOrdinals[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = stateOrdinals;
        int[] backoffOrdinals = new int[BackoffPolicy.values().length];
        try {
            backoffOrdinals[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            backoffOrdinals[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$BackoffPolicy = backoffOrdinals;
        int[] networkOrdinals = new int[NetworkType.values().length];
        try {
            networkOrdinals[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networkOrdinals[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networkOrdinals[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            networkOrdinals[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            networkOrdinals[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$NetworkType = networkOrdinals;
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST maps to 1 and DROP_WORK_REQUEST to 2, built the same
        // way as the tables above.
        int[] quotaOrdinals = new int[OutOfQuotaPolicy.values().length];
        try {
            quotaOrdinals[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            quotaOrdinals[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$OutOfQuotaPolicy = quotaOrdinals;
    }
}
