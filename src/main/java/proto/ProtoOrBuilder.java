/*
 * An interface that adds no methods to MessageLiteOrBuilder; ProtoBuilder implements it.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoOrBuilder extends MessageLiteOrBuilder {
}
