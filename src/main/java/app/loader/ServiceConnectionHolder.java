/*
 * Keeps a row's root and two child views together with a kind tag, so an adapter can bind
 * whichever layout the row was built for through the same getters.
 */
package app.loader;

import android.view.View;

/** Two-view row binding (root, kind, first view, second view) used by the card rows and the delete-songs dialog. */
public final class ServiceConnectionHolder {
    /** The row's root view. */
    public final View root;
    /** Which layout this binding was made for. */
    public final int kind;
    public final View first;
    public final View second;

    public ServiceConnectionHolder(View root, int kind, View first, View second) {
        this.root = root;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The root view, under the name the list adapter reads. */
    public View getContainer() {
        return root;
    }

    public View getFirstView() {
        return first;
    }

    public View getSecondView() {
        return second;
    }
}
