package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker type for ProtoMessageG. It declares no members beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeD extends MessageLiteOrBuilder {
}
