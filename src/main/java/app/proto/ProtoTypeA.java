package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker type for ProtoMessageB. It declares no members beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeA extends MessageLiteOrBuilder {
}
