/*
 * Exposes five styleable attribute arrays from the navigation library under local names; each
 * field holds a reference to the library's own array.
 */
package ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] layoutAttrs = androidx.navigation.common.R.styleable.NavAction;
    public static final int[] viewAttrs = androidx.navigation.common.R.styleable.NavArgument;
    public static final int[] textAttrs = androidx.navigation.common.R.styleable.NavDeepLink;
    public static final int[] toolbarAttrs = androidx.navigation.common.R.styleable.NavGraphNavigator;
    public static final int[] cardAttrs = androidx.navigation.common.R.styleable.Navigator;
}
