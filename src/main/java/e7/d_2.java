package e7;

import O6.a_2;

import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin FunctionAdapter: a SAM wrapper that exposes the function it delegates to (used by equals/hashCode). */
public interface d_2 extends FunctionAdapter {
    @Override
    a_2 getFunctionDelegate();
}
