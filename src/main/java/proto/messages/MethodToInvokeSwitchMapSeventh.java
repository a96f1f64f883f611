/*
 * Fills a table once, during class initialisation. The table is indexed by
 * GeneratedMessageLite.MethodToInvoke ordinal and holds the fixed numbers 1 to 7 for seven of its
 * constants. Those numbers stay the same whatever order the enum declares its constants in.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to switch case indexes.
public abstract class MethodToInvokeSwitchMapSeventh {

public static final int[] methodToInvokeOrdinals;
static {
// The length comes from values() at runtime, so every ordinal fits in the array, and any constant
// not listed below keeps the default 0.
methodToInvokeOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
// Each store has its own try. If a constant is missing from the enum at runtime, the
// NoSuchFieldError is ignored, only that slot stays 0, and the remaining stores still run.
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
} catch (NoSuchFieldError ignore) {
}
try {
methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
} catch (NoSuchFieldError ignore) { }
}
}
