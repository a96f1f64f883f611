package app.proto;

import com.google.protobuf.h2_2;

/**
 * A marker type for ProtoMessageG. It declares no members beyond h2_2.
 */
public interface ProtoTypeD extends h2_2 {
}
