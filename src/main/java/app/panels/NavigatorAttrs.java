/*
 * Holds the FragmentNavigator, DialogFragmentNavigator and NavHostFragment styleable arrays from
 * the navigation-fragment library.
 */
package app.panels;

public abstract class NavigatorAttrs {
    public static final int[] fragmentAttrs = androidx.navigation.fragment.R.styleable.FragmentNavigator;
    public static final int[] navigatorAttrs = androidx.navigation.fragment.R.styleable.DialogFragmentNavigator;
    public static final int[] extraAttrs = androidx.navigation.fragment.R.styleable.NavHostFragment;
}
