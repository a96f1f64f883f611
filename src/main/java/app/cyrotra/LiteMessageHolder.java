package app.cyrotra;

import com.google.protobuf.h2_2;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class LiteMessageHolder extends t1 implements h2_2 {
    /**
     * Passes the default instance straight to the superclass; adds no state.
     */
    public LiteMessageHolder(z1_2 defaultInstance) {
        super(defaultInstance);
    }
}
