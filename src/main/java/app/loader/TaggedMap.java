/*
 * Stores items in a HashMap under string keys, with a kind fixed at construction that changes only
 * the initial setup and printing. Kind 5 starts with no map, and put creates one on first use.
 */
package app.loader;

import java.util.HashMap;

import app.contracts.Registrable;
import app.copy.Copyable;

public final class TaggedMap implements Registrable, Copyable {
    public HashMap map;
    public final int kind;


    public TaggedMap(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.map = new HashMap();
                return;
            case 2:
            case 4:
                this.map = new HashMap();
                return;
            case 3:
                this.map = new HashMap();
                return;
            case 5:
                return;
            default:
                HashMap hashMap = new HashMap();
                this.map = hashMap;
                new HashMap();
                return;
        }
    }

    /**
     * The item comes first and the key second; an existing key is overwritten.
     */
    public final void put(Object item, String key) {
        if (this.map == null) {
            this.map = new HashMap();
        }
        this.map.put(key, item);
    }

    @Override
    public String toString() {
        // Only kinds 2 and 4 print the map contents; every other kind uses Object's default text.
        switch (this.kind) {
            case 2:
                return this.map.toString();
            case 4:
                return this.map.toString();
            default:
                return super.toString();
        }
    }
}
