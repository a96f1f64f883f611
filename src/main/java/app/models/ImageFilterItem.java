/*
 * A grid cell's image with a mutable selected flag; with no equals override, items compare by
 * identity.
 */
package app.models;

/** One cell of the image filter grid: the image resource and whether it is the chosen one. */
public final class ImageFilterItem {
    public final int imageRes;
    public boolean selected;

    public ImageFilterItem(int imageRes, boolean selected) {
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
