/*
 * Keeps two views from one layout, available both as fields and as getters.
 */
package helpers;

import android.view.View;

/** View binding that keeps two views of an inflated layout: its root (first) and one child (second). */
public final class ViewPair {
    public final View first;
    public final View second;

    public ViewPair(View first, View second) {
        this.first = first;
        this.second = second;
    }

    public View getFirst() {
        return first;
    }

    public View getSecond() {
        return second;
    }
}
