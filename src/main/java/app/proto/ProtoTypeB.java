package app.proto;

import com.google.protobuf.h2_2;

/**
 * A marker type for ProtoMessageC. It declares no members beyond h2_2.
 */
public interface ProtoTypeB extends h2_2 {
}
