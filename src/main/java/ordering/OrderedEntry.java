/*
 * A mutable sort key for an entry, boxed so it can be null.
 */
package ordering;

/** An entry that carries its sort order. */
public class OrderedEntry {
    public Integer order;

    public OrderedEntry(Integer order) {
        this.order = order;
    }
}
