package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A marker type for ProtoMessageH. It declares no members beyond MessageLiteOrBuilder.
 */
public interface ProtoTypeE extends MessageLiteOrBuilder {

}
