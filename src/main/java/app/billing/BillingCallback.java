/*
 * Plain mutable holder. kind is fixed at construction, while value starts null and is filled in
 * later by its owner.
 */
package app.billing;

/** Mutable holder handed to the framework SQLite open helper as its database reference; kind tells which owner made it. */
public final class BillingCallback {
    public final int kind;
    /** The wrapped database once the helper has opened one; null before. */
    public Object value;

    public BillingCallback(int kind) {
        this.kind = kind;
    }
}
