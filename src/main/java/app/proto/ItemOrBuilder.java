package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface that adds no members beyond those inherited from MessageLiteOrBuilder.
 */
public interface ItemOrBuilder
        extends MessageLiteOrBuilder {
}
