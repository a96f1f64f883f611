package com.google.protobuf;

/** Read-side interface of the recovered lite messages and builders; it is protobuf's MessageLiteOrBuilder. */
public interface h2_2 extends MessageLiteOrBuilder {
}
