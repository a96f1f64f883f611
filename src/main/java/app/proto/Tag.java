package app.proto;

import com.google.protobuf.h2_2;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class Tag
        extends t1
        implements h2_2
{
    /**
     * Only forwards the default instance to the t1 constructor.
     */
    public Tag( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
