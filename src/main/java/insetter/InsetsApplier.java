/*
 * result begins as the base builder and changes only when apply runs. apply pads from base with
 * the fixed sides and the caller's type mask.
 */
package insetter;

import dsl.InsetterBuilder;

/** Adds window-inset padding on fixed sides to a builder; the new builder is left in result. */
public final class InsetsApplier {
    // InsetterBuilder side flags (1 left, 2 top, 4 right, 8 bottom).
    private final int sides;
    private final InsetterBuilder base;
    public Object result;

    public InsetsApplier(int sides, InsetterBuilder base) {
        this.sides = sides;
        this.base = base;
        this.result = base;
    }

    /** Pads the applier's sides by the WindowInsetsCompat.Type insets in typeMask. */
    public static void apply(InsetsApplier applier, int typeMask) {
        // apply reads base, not result, so a second apply replaces the first one's builder rather
        // than adding to it.
        applier.result = applier.base.padding(applier.sides, typeMask);
    }
}
