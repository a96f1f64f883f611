/*
 * Layout params that a pager child carries, defaulting to full size.
 */
package pager;

import android.view.ViewGroup;

/** Layout params of a pager child: whether it is a decor view and the page position it belongs to. */
public class PageLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public PageLayoutParams() {
        // Children fill the pager in both directions unless their params are changed.
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
