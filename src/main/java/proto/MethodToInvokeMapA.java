/*
 * Holds a lookup table from each GeneratedMessageLite.MethodToInvoke ordinal to a fixed case
 * number from 1 to 7, so a switch can branch on a small int. The table is filled once, by the
 * static initializer, when the class first loads. The numbers follow the order
 * NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER,
 * GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED. Any slot that is never assigned keeps
 * the default 0.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeMapA {
    // switch case index for each MethodToInvoke ordinal
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke =
            new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment has its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError skips only that entry, and the remaining entries are still filled.
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // NEW_BUILDER always maps to 2, whatever its ordinal is. So
            // table[NEW_BUILDER.ordinal()] reads 2 even if the enum's order changes.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
