/*
 * Narrows getFunctionDelegate's return type to kotlinbase.Function, so implementers must return
 * that subtype.
 */
package kotlinsupport;

/** Kotlin FunctionAdapter: a SAM wrapper that exposes the function it wraps, for equals and hashCode. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    kotlinbase.Function<?> getFunctionDelegate();
}
