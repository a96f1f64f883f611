/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer, so that onChanged
 * hands each emitted value straight to the wrapped delegate's invoke. The kind number fixed at
 * construction only decides which concrete type the delegate is cast to before each use. Kinds 4,
 * 9 and 10 expect BillingStateCallback, MusicCallback and ModuleInitializer, and every other value
 * expects CallbackDispatcher. getFunctionDelegate exposes that same delegate so that equals can
 * compare two wrappers by their delegates, and hashCode uses the delegate's hash to stay
 * consistent with that. Neither field changes after construction.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.callbacks3.BillingStateCallback;
import app.listeners.MusicCallback;
import app.modules.ModuleInitializer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * The delegate must be non-null and of the type its kind expects, because every method casts and
 * dereferences it and would otherwise throw ClassCastException or NullPointerException.
 */
public final class DelegatingObserver implements Observer, FunctionAdapter {

    /**
     * Only 4, 9 and 10 choose a type other than CallbackDispatcher, and any value outside 0 to 13
     * falls to the default branch, which behaves exactly like kind 0.
     */
    public final int kind;
    /**
     * Declared as Function1, but each method first narrows it to the type named by kind before
     * using it.
     */
    public final Function1 delegate;

    public DelegatingObserver(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * LiveData calls this with each new value; p0 is passed through unchanged and the return value
     * of invoke is discarded.
     */
    @Override
    public final void onChanged(Object p0) {
        // For example, kind 9 casts the delegate to MusicCallback and calls invoke(p0), while kind
        // 9 with a delegate that is not a MusicCallback throws ClassCastException before anything
        // is invoked.
        switch (kind) {
            case 0 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 1 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 2 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 3 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 4 ->
                    ((BillingStateCallback) this.delegate).invoke(p0);
            case 5 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 6 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 7 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 8 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 9 ->
                    ((MusicCallback) this.delegate).invoke(p0);
            case 10 ->
                    ((ModuleInitializer) this.delegate).invoke(p0);
            case 11 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 12 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            case 13 ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
            default ->
                    ((CallbackDispatcher) this.delegate).invoke(p0);
        };
    }

    /**
     * Returns the delegate object itself; the per-kind cast only checks its type. equals on
     * another wrapper reads this value to compare delegates.
     */
    @Override
    public final Function getFunctionDelegate() {
        return switch (this.kind) {
            case 0 ->
                    (CallbackDispatcher) this.delegate;
            case 1 ->
                    (CallbackDispatcher) this.delegate;
            case 2 ->
                    (CallbackDispatcher) this.delegate;
            case 3 ->
                    (CallbackDispatcher) this.delegate;
            case 4 ->
                    (BillingStateCallback) this.delegate;
            case 5 ->
                    (CallbackDispatcher) this.delegate;
            case 6 ->
                    (CallbackDispatcher) this.delegate;
            case 7 ->
                    (CallbackDispatcher) this.delegate;
            case 8 ->
                    (CallbackDispatcher) this.delegate;
            case 9 ->
                    (MusicCallback) this.delegate;
            case 10 ->
                    (ModuleInitializer) this.delegate;
            case 11 ->
                    (CallbackDispatcher) this.delegate;
            case 12 ->
                    (CallbackDispatcher) this.delegate;
            case 13 ->
                    (CallbackDispatcher) this.delegate;
            default ->
                    (CallbackDispatcher) this.delegate;
        };
    }

    /**
     * The result comes from the delegate's own equals, so it follows whatever equality that class
     * defines; the per-kind cast only checks the type before the call.
     */
    @Override
    public final boolean equals(Object other) {
        return switch (kind) {
            case 0 -> {
                // Equality needs an object that is both an Observer and a FunctionAdapter, and compares
                // delegates, so two wrappers around the same delegate are equal even if their
                // kinds differ.
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 1 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 2 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 3 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 4 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((BillingStateCallback) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 5 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 6 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 7 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 8 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 9 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((MusicCallback) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 10 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((ModuleInitializer) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 11 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 12 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            case 13 -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            default -> {
                if (!(other instanceof Observer && other instanceof FunctionAdapter)) yield false;
                yield ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
        };
    }

    /**
     * Uses the delegate's hash so that wrappers which are equal by delegate, whatever their kinds,
     * hash alike, which keeps equals and hashCode consistent when observers sit in hashed
     * collections.
     */
    @Override
    public final int hashCode() {
        return switch (kind) {
            case 0 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 1 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 2 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 3 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 4 -> ((BillingStateCallback) this.delegate).hashCode();
            case 5 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 6 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 7 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 8 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 9 -> ((MusicCallback) this.delegate).hashCode();
            case 10 -> ((ModuleInitializer) this.delegate).hashCode();
            case 11 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 12 -> ((CallbackDispatcher) this.delegate).hashCode();
            case 13 -> ((CallbackDispatcher) this.delegate).hashCode();
            default -> ((CallbackDispatcher) this.delegate).hashCode();
        };
    }
}
