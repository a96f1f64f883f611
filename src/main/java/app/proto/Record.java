/*
 * Final class typed as KeyOrBuilder; its constructor passes the default instance upward.
 */
package app.proto;

import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class Record
        extends t1
        implements KeyOrBuilder
{
    public Record( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
