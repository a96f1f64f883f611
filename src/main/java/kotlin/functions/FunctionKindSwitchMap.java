/*
 * Same ordinal-to-case table for four kinds: Function 1, KFunction 2, SuspendFunction 3 and
 * KSuspendFunction 4; unlisted kinds read 0.
 */
package kotlin.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public abstract class FunctionKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind;

    static {
        // Sizing from values() makes every ordinal a valid index; a NoSuchFieldError on one
        // constant skips only that entry, and the static initializer still completes.
        int[] ordinals = new int[FunctionClassKind.values().length];
        try {
            ordinals[FunctionClassKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FunctionClassKind.KFunction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FunctionClassKind.SuspendFunction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FunctionClassKind.KSuspendFunction.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = ordinals;
    }
}
