package androidx.fragment.app;

/** Fragment transaction on a FragmentManager (the real BackStackRecord is final, so one is wrapped). */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds removal of the fragment to the transaction. */
    public a_2 j(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }
}
