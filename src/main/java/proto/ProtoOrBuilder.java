package proto;

import com.google.protobuf.h2_2;

/**
 * Read-side interface shared by the message and its builder.
 */
public interface ProtoOrBuilder extends h2_2 {
}
