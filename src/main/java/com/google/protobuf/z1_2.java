package com.google.protobuf;

/** Base class of the recovered lite messages: a GeneratedMessageLite whose builder is {@link t1}. */
public abstract class z1_2 extends GeneratedMessageLite<z1_2, t1> implements MessageLiteOrBuilder {
}
