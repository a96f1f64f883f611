/*
 * Builds a table indexed by FunctionClassKind ordinal that gives Function case 1 and
 * SuspendFunction case 2, leaving every other kind at 0. Each assignment catches NoSuchFieldError,
 * so a missing constant only leaves its slot at 0.
 */
package kotlin.functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public abstract class FunctionKindSuspendSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind;

    static {
        int[] ordinals = new int[FunctionClassKind.values().length];
        try {
            ordinals[FunctionClassKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FunctionClassKind.SuspendFunction.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$functions$FunctionClassKind = ordinals;
    }
}
