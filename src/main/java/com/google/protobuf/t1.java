/*
 * Fixes GeneratedMessageLite.Builder's type parameters to z1_2 and t1, so subclasses pass only a
 * default instance.
 */
package com.google.protobuf;

/** Base class of the recovered lite message builders: a GeneratedMessageLite.Builder over {@link z1_2}. */
public abstract class t1 extends GeneratedMessageLite.Builder<z1_2, t1> {

    /** Starts a builder from the message's default instance. */
    protected t1(z1_2 defaultInstance) {
        super(defaultInstance);
    }
}
