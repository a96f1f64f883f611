/*
 * Builds a table that maps the ordinal of each GeneratedMessageLite.MethodToInvoke constant to a
 * fixed case number from 1 to 7. A switch can then branch on SWITCH_MAP[method.ordinal()] with
 * small constants. The array is sized to the enum's runtime length, and any constant not listed
 * keeps the default 0.
 */
package app.cyrotra;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap {

    // Maps MethodToInvoke ordinals to switch case labels.
    public static final int[] SWITCH_MAP = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try block. If the enum present at runtime lacks one
        // constant, only that NoSuchFieldError is swallowed and the remaining entries are still
        // filled.
        try {
            SWITCH_MAP[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
