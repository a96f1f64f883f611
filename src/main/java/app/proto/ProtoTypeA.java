package app.proto;

import com.google.protobuf.h2_2;

/**
 * A marker type for ProtoMessageB. It declares no members beyond h2_2.
 */
public interface ProtoTypeA extends h2_2 {
}
