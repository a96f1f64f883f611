/*
 * Holds one mutable builder reference, so each step of a block can swap in the builder it
 * produced.
 */
package insets;

import dsl.InsetterBuilder;

/** Receiver of an applyInsetter block: holds the builder the block replaces step by step. */
public final class InsetsScope {
    public InsetterBuilder builder;

    public InsetsScope(InsetterBuilder builder) {
        this.builder = builder;
    }
}
