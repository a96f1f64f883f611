package com.google.protobuf;

/** Default entry of a lite map field: wraps MapEntryLite built from key type, value type and default value. */
public final class b2_2 {

    /** The real protobuf map-entry default instance; its key default is the key type's zero value. */
    public final MapEntryLite<Object, Object> entry;

    public b2_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        entry = MapEntryLite.newDefaultInstance(keyType, defaultFor(keyType), valueType, defaultValue);
    }

    private static Object defaultFor(WireFormat.FieldType type) {
        switch (type.getJavaType()) {
            case INT: return 0;
            case LONG: return 0L;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case BOOLEAN: return false;
            case STRING: return "";
            case BYTE_STRING: return ByteString.EMPTY;
            default: return null;
        }
    }
}
