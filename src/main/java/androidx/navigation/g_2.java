package androidx.navigation;

/** Navigator base that app destinations are created for. */
public abstract class g_2<D extends NavDestination> extends Navigator<D> {
}
