/*
 * A mutable sort key for a group, boxed so it can be null.
 */
package ordering;

/** A group of entries that carries its sort order. */
public class OrderedGroup {
    public Integer order;

    public OrderedGroup(Integer order) {
        this.order = order;
    }
}
