package app.proto;

import com.google.protobuf.t1;
import com.google.protobuf.z1_2;

/**
 * Implements ItemFieldsOrBuilder, not ItemOrBuilder, though both extend MessageLiteOrBuilder.
 */
public final class Item
        extends t1
        implements ItemFieldsOrBuilder
{
    /**
     * Takes the default instance and hands it straight to t1.
     */
    public Item( z1_2 defaultInstance )
    {
        super( defaultInstance );
    }
}
