package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface with nothing beyond what MessageLiteOrBuilder declares.
 */
public interface KeyOrBuilder
        extends MessageLiteOrBuilder
{
}
