/*
 * Adapts any Glide RequestManagerTreeNode to this interface. The method of passes o_2 nodes
 * through and otherwise wraps the node with a method reference, so each getDescendants call asks
 * the original node again. The method empty always answers an immutable empty set.
 */
package Q1;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/** Glide RequestManagerTreeNode under its short name: gives the request managers below a host. */
public interface o_2 extends RequestManagerTreeNode {

    /** Glide's tree node as an o_2 (the same object when it already is one). */
    static o_2 of(RequestManagerTreeNode node) {
        if (node instanceof o_2) {
            return (o_2) node;
        }
        return node::getDescendants;
    }

    /** A node with no descendants. */
    static o_2 empty() {
        return () -> Collections.<RequestManager>emptySet();
    }

    @Override
    Set<RequestManager> getDescendants();
}
