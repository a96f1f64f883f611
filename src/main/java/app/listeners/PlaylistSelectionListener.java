/*
 * Chains the handler names onCancel, onClick, onSelected and onConfirm, each calling the next. An
 * implementation that overrides one name catches calls to it and to every name earlier in the
 * chain.
 */
package app.listeners;

/**
 * Click callback of a bound item or dialog view. Bindings name their handler differently
 * (onConfirm, onSelected, onClick); calling any of the names reaches the one a binding overrides.
 */
public interface PlaylistSelectionListener {
    /** Fired by the click handler; reaches whichever name the listener implements. */
    default void onCancel() {
        onClick();
    }

    default void onClick() {
        onSelected();
    }

    default void onSelected() {
        onConfirm();
    }

    /**
     * End of the chain: does nothing unless overridden.
     */
    default void onConfirm() {
    }
}
