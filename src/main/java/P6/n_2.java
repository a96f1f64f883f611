package P6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin's list builders (CollectionsKt). */
public final class n_2 {
    private n_2() {
    }

    /** arrayListOf(vararg elements). */
    public static <T> ArrayList<T> L(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** listOf(vararg elements): a fixed-size list over the elements. */
    public static <T> List<T> N(T[] elements) {
        return Arrays.asList(elements);
    }
}
