/*
 * A final message type that adds nothing of its own and passes its builder to the superclass.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class FingerprintProto extends t1 implements MessageLiteOrBuilder {
    public FingerprintProto(z1_2 builder){
        super(builder);
    }
}
