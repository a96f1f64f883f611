package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.b2_2;

public abstract class EntryDefaults
{
    // Default entry for a map with string keys and int64 values
    public static final b2_2 stringLongEntry =
        new b2_2( WireFormat.FieldType.STRING, WireFormat.FieldType.INT64, Long.valueOf( 0 ) );
}
