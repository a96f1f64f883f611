package app.proto;

import com.google.protobuf.h2_2;

/**
 * Marker interface that adds no members beyond those inherited from h2_2.
 */
public interface ItemOrBuilder
        extends h2_2 {
}
