package app.proto;

import com.google.protobuf.h2_2;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class Key
        extends t1
        implements h2_2
{
    /**
     * Forwards the default instance to t1 and adds nothing else.
     */
    public Key( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
