/*
 * Keeps an int kind next to two views, so one type can hold views from several layouts.
 */
package holders;

import android.view.View;

/** A layout's root view and one child view, tagged with the kind of layout they were bound from. */
public final class TypedViewPair {
    public final int kind;
    public final View first;
    public final View second;

    public TypedViewPair(int kind, View first, View second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
