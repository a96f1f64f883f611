package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker type for ProtoMessageD. It declares no members beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeC extends MessageLiteOrBuilder {
}
