/*
 * ArrayMap that caches its hashCode. hashCode computes the value once and stores it, and each
 * overridden mutator resets the cache to 0 before changing the map.
 */
package app.util;

public final class HashCachingArrayMap extends androidx.collection.ArrayMap {
  public int cachedHashCode;

  @Override public void clear() {
    cachedHashCode = 0;
    super.clear();
  }

  @Override public void putAll(androidx.collection.SimpleArrayMap map) {
    cachedHashCode = 0;
    super.putAll(map);
  }

  @Override public Object removeAt(int index) {
    cachedHashCode = 0;
    return super.removeAt(index);
  }

  @Override public int hashCode() {
    // Zero means not yet computed, so a map whose real hash is 0 is recomputed on every call.
    if (cachedHashCode == 0) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }

  @Override public Object setValueAt(int index, Object value) {
    cachedHashCode = 0;
    return super.setValueAt(index, value);
  }

  @Override public Object put(Object key, Object value) {
    cachedHashCode = 0;
    return super.put(key, value);
  }

  public HashCachingArrayMap(int capacity) {
    super(capacity);
  }
}
