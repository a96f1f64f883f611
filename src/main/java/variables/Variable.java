/*
 * A plain holder whose public id can be read and changed freely.
 */
package variables;

/** A variable identified by a numeric id. */
public class Variable {
    public int id;

    public Variable(int id) {
        this.id = id;
    }
}
