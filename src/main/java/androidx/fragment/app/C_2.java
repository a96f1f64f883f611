package androidx.fragment.app;

/** Fragment base that app fragments extend. */
public class C_2 extends Fragment {
    public C_2() {
        super();
    }
}
