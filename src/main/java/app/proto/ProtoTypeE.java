package app.proto;

import com.google.protobuf.h2_2;

/**
 * A marker type for ProtoMessageH. It declares no members beyond h2_2.
 */
public interface ProtoTypeE extends h2_2 {

}
