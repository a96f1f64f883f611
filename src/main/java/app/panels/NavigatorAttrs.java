package app.panels;

/**
 * fragmentAttrs and navigatorAttrs hold one attribute each, which is read back at index 0.
 */
public abstract class NavigatorAttrs {
    public static final int[] fragmentAttrs = {16842755};
    public static final int[] navigatorAttrs = {16842755};
    public static final int[] extraAttrs = {2130969006};
}
