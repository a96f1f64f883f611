package app.attributes;

/**
 * Kept in ascending order, because TypedArray indexes follow this order.
 */
public abstract class AttrIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775, 2130968952, 2130968953, 2130968955, 2130968956, 2130968958};
}
