package androidx.fragment.app;

/** The concrete fragment manager (FragmentManagerImpl) owned by an activity or fragment. */
public class b0_2 extends FragmentManager {
}
