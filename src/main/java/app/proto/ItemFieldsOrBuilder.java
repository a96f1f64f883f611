package app.proto;

import com.google.protobuf.h2_2;

/**
 * Adds no members; it only ties implementers to h2_2.
 */
public interface ItemFieldsOrBuilder
        extends h2_2
{
}
