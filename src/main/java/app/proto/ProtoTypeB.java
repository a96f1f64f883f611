package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker type for ProtoMessageC. It declares no members beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeB extends MessageLiteOrBuilder {
}
