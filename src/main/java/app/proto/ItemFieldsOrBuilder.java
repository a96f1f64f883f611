package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; it only ties implementers to MessageLiteOrBuilder.
 */
public interface ItemFieldsOrBuilder
        extends MessageLiteOrBuilder
{
}
