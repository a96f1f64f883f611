/*
 * Ties a key class and a value class to one ObjectConverter; all three fields are fixed at
 * construction.
 */
package typemap;

import codec.ObjectConverter;

public final class TypeConverterEntry <K, V> {
    public final Class<V> valueType;
    public final Class<K> keyType;
    public final ObjectConverter converter;

    public TypeConverterEntry(Class<K> keyType, Class<V> valueType, ObjectConverter converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
