package app.proto;

import com.google.protobuf.h2_2;

/**
 * A marker type for ProtoMessageD. It declares no members beyond h2_2.
 */
public interface ProtoTypeC extends h2_2 {
}
