/*
 * A final type implementing ProtoOrBuilder that only forwards its builder upward.
 */
package proto;

import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class ProtoBuilder extends t1 implements ProtoOrBuilder {
    public ProtoBuilder(z1_2 builder){
        super(builder);
    }
}
