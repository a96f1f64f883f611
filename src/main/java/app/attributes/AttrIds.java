/*
 * Exposes the cardview library's CardView styleable attribute array as attrIds.
 */
package app.attributes;

public abstract class AttrIds {
    public static final int[] attrIds = androidx.cardview.R.styleable.CardView;
}
