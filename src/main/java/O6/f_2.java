package O6;

/** Kotlin Unit: the single value returned by functions that return nothing meaningful. */
public final class f_2 {
    /** The only instance. */
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
