/*
 * Wraps a Kotlin reflection MemberScope and answers name lookups through its
 * getContributedFunctions and getContributedVariables. The Owner carries a function that yields
 * the set of known names when invoked, so callers can list the names before asking for members.
 */
package w7;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** Exposes a member scope's functions and properties by name, with the owner that lists the known names. */
public final class ScopeAdapter {
    /** Lists the names the scope knows. */
    public static final class Owner {
        /**
         * Nothing is computed until a caller invokes it.
         */
        public final Function0<? extends Set<Name>> names;

        public Owner(Function0<? extends Set<Name>> names) {
            this.names = names;
        }
    }

    public final Owner owner;
    private final MemberScope scope;

    public ScopeAdapter(Owner owner, MemberScope scope) {
        this.owner = owner;
        this.scope = scope;
    }

    /** Functions named name in the scope. */
    public Collection<? extends SimpleFunctionDescriptor> getFunctionDescriptors(Name name, LookupLocation location) {
        // location is passed through unchanged so the scope can record where the lookup came from.
        return scope.getContributedFunctions(name, location);
    }

    /** Properties named name in the scope. */
    public Collection<? extends PropertyDescriptor> getPropertyDescriptors(Name name, LookupLocation location) {
        // Properties come from getContributedVariables, the scope's lookup for variables.
        return scope.getContributedVariables(name, location);
    }
}
