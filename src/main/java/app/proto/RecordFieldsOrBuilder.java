package app.proto;

import com.google.protobuf.h2_2;

/**
 * Declares no members of its own; everything comes from h2_2.
 */
public interface RecordFieldsOrBuilder
        extends h2_2
{
}
