package P6;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's list builders (CollectionsKt). */
public final class n_2 {
    private n_2() {
    }

    /** arrayListOf(vararg elements). */
    public static <T> ArrayList<T> L(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
