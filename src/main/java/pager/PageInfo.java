/*
 * A plain mutable pair of a page's object and its position, with no logic.
 */
package pager;

/** A pager page: the object it shows and its adapter position. */
public class PageInfo {
    public Object object;
    public int position;
}
