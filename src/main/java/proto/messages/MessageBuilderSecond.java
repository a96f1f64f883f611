/*
 * Adds no state or behaviour; the constructor only passes the given z1_2 to the superclass.
 */
package proto.messages;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class MessageBuilderSecond extends t1
        implements MessageLiteOrBuilder {

    public MessageBuilderSecond(z1_2 builder) {
        super(builder);
    }
}
