package sets;

import java.util.Set;

import kotlin.collections.builders.SetBuilder;

/** Finishes a Kotlin SetBuilder into its read-only set (what buildSet { } returns). */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static <E> Set<E> build(SetBuilder<E> builder) {
        return builder.build();
    }
}
