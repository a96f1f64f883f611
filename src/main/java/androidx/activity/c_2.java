/*
 * Immutable wrapper carrying one OnBackPressedDispatcher, which a_2 reads when linking it to the
 * platform back dispatcher.
 */
package androidx.activity;

/** Holder for an OnBackPressedDispatcher (the real class is final, so it is wrapped rather than extended). */
public final class c_2 {
    public final OnBackPressedDispatcher dispatcher;

    public c_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
