package ui.attrs;

/**
 * Each array is in ascending order, as styled-attribute lookups expect; result indexes follow this
 * order.
 */
public abstract class ThemeAttrs {
    public static final int[] layoutAttrs = {16842960, 2130969016, 2130969099, 2130969112, 2130969378, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969817};
    public static final int[] viewAttrs = {16842755, 16843245, 2130968653, 2130969706};
    public static final int[] textAttrs = {16844014, 2130968578, 2130969633, 2130970185};
    public static final int[] toolbarAttrs = {2130969940};
    public static final int[] cardAttrs = {16842753, 16842960, 2130969827};
}
