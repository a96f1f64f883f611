/*
 * Stores values keyed by lowercase names, keeping insertion order.
 */
package app.registry;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class NameRegistry {
    public final LinkedHashMap<String, androidx.customview.widget.a_2> entries = new LinkedHashMap<>();

    public synchronized void put(String name, androidx.customview.widget.a_2 value) {
        // Locale.ENGLISH keeps case folding independent of the device locale, so "Name" and "NAME"
        // share one key.
        entries.put(name.toLowerCase(Locale.ENGLISH), value);
    }

}
