/*
 * Final message class whose only constructor passes the given default instance straight to its
 * superclass.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class Key
        extends t1
        implements MessageLiteOrBuilder
{
    public Key( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
