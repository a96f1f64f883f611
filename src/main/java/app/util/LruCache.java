/*
 * Size-bounded cache that drops the least recently used entries once the total size passes
 * maxSize. Entries live in an access-ordered LinkedHashMap, so get and put move a key to the end
 * and eviction takes from the front. Subclasses can override sizeOf to weigh items and
 * entryRemoved to learn of dropped values.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
  public final LinkedHashMap map;
  public final long maxSize;
  public long size;

  public LruCache(long maxSize) {
    // Passing true selects access order rather than insertion order.
    this.map = new LinkedHashMap(100, 0.75F, true);
    this.maxSize = maxSize;
  }

  public final synchronized Object get(Object key) {
    CacheEntry entry = (CacheEntry) this.map.get(key);
    Object value;
    if (entry != null) {
      value = entry.value;
    } else {
      value = null;
    }

    return value;
  }

  public int sizeOf(Object item) {
    return 1;
  }

  public void entryRemoved(Object key, Object item) {
  }

  public final synchronized Object put(Object key, Object item) {
    int itemSize = this.sizeOf(item);
    long itemSizeLong = (long)itemSize;
    // An item at least as large as the whole cache is not stored and is reported as removed at
    // once. With the default size of 1 and maxSize 1, every put is refused.
    if (itemSizeLong >= this.maxSize) {
      this.entryRemoved(key, item);
      return null;
    } else {
      if (item != null) {
        this.size += itemSizeLong;
      }

      CacheEntry newEntry;
      if (item == null) {
        newEntry = null;
      } else {
        newEntry = new CacheEntry(item, itemSize);
      }

      CacheEntry previous = (CacheEntry) this.map.put(key, newEntry);
      if (previous != null) {
        this.size -= (long)previous.size;
        // Replacing a value with an equal one is not reported as a removal.
        if (!previous.value.equals(item)) {
          this.entryRemoved(key, previous.value);
        }
      }

      this.trimToSize(this.maxSize);
      Object result;
      if (previous != null) {
        result = previous.value;
      } else {
        result = null;
      }

      return result;
    }
  }

  public final synchronized void trimToSize(long targetSize) {
    // With maxSize 3 and size 1 per item, putting A, B, C and then D with no gets between them
    // gives size 4, so A, the eldest, is evicted.
    while(this.size > targetSize) {
      Iterator iterator = this.map.entrySet().iterator();
      Map.Entry eldest = (Map.Entry)iterator.next();
      CacheEntry evicted = (CacheEntry)eldest.getValue();
      this.size -= (long)evicted.size;
      Object evictedKey = eldest.getKey();
      iterator.remove();
      this.entryRemoved(evictedKey, evicted.value);
    }
  }
}
