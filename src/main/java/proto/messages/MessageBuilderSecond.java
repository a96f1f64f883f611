package proto.messages;

import com.google.protobuf.h2_2;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

/**
 * Adds no members; construction is fully delegated to t1.
 */
public final class MessageBuilderSecond extends t1
        implements h2_2 {

    /**
     * The argument is passed to t1 unchanged.
     */
    public MessageBuilderSecond(z1_2 builder) {
        super(builder);
    }
}
