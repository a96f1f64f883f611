package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class EntryDefaults
{
    // Default entry for a map with string keys and int64 values
    public static final MapEntryLite<String, Long> stringLongEntry =
        MapEntryLite.newDefaultInstance( WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, Long.valueOf( 0 ) );
}
