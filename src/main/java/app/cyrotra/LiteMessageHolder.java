/*
 * Passes a z1_2 default instance straight to the t1 superclass constructor and adds no state or
 * behaviour of its own.
 */
package app.cyrotra;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class LiteMessageHolder extends t1 implements MessageLiteOrBuilder {
    public LiteMessageHolder(z1_2 defaultInstance) {
        super(defaultInstance);
    }
}
