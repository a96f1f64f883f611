/*
 * Static helper that boxes the connection flag and forwards it, with the message, to a
 * two-argument callback; the callback's return value is discarded.
 */
package com.belberen.billing.repository;

import kotlin.jvm.functions.Function2;

/** Billing connection helper: reports a connection outcome to a (connected, message) callback. */
public final class c_2 {
    /**
     * Private constructor: the class only holds a static method.
     */
    private c_2() {
    }

    /** Calls callback with whether the connection succeeded and its message. */
    public static void g(Function2<? super Boolean, ? super String, ?> callback, boolean connected, String message) {
        callback.invoke(Boolean.valueOf(connected), message);
    }
}
