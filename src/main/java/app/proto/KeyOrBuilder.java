package app.proto;

import com.google.protobuf.h2_2;

/**
 * Marker interface with nothing beyond what h2_2 declares.
 */
public interface KeyOrBuilder
        extends h2_2
{
}
