package t;

import androidx.collection.ArrayMap;

/** A memory-efficient hash map (androidx.collection.ArrayMap). */
public class e_2<K, V> extends ArrayMap<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }
}
