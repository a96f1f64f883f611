/*
 * Despite the name, this is a final class, not an interface; its constructor passes the default
 * instance to the superclass.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

public final class PageOrBuilder
        extends t1
        implements MessageLiteOrBuilder
{
    public PageOrBuilder( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
