/*
 * A final message type with no own members, whose constructor just forwards the builder to the
 * superclass.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class RequestProto extends t1 implements MessageLiteOrBuilder {
    public RequestProto(z1_2 builder){
        super(builder);
    }
}
