/*
 * Map from Kotlin reflection parameters to argument values, backed by a key list and a parallel
 * value array. Slots holding UninitializedMarker.UNINITIALIZED count as absent. containsKey, get
 * and entrySet all skip them, so only parameters that received a value appear. Lookups by key take
 * their slot from the parameter object, while entrySet pairs keys and values by position in the
 * list.
 */
package app.reflect.binding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KParameter;

public final class ParameterMap extends AbstractMap implements Map, KMappedMarker {
    public final List parameterKeys;

    /**
     * entrySet reads values[i] for the i-th key, so the array must have at least as many slots as
     * there are keys.
     */
    public final Object[] values;

    public ParameterMap(List parameterKeys, Object[] values) {
        super();
        Intrinsics.checkNotNullParameter(parameterKeys, "parameterKeys");
        this.parameterKeys = parameterKeys;
        this.values = values;
    }

	@Override
	public final boolean containsKey(Object key) {
        // Non-parameter keys are never contained. A parameter is contained whenever its slot is
        // not the marker, so a stored null still counts as present.
        if (key instanceof KParameter) {
            KParameter parameter = (KParameter) key;
            Intrinsics.checkNotNullParameter(parameter, "key");
            kotlin.reflect.jvm.internal.n_2 parameterImpl = (kotlin.reflect.jvm.internal.n_2) parameter;
        	return this.values[parameterImpl.d] != UninitializedMarker.UNINITIALIZED;
        }
        return false;
	}

	@Override
	public final Set entrySet() {
        Iterable keys = this.parameterKeys;

        // Pre-sizes the list to the key count when keys is a Collection, and to 10 otherwise.
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        int index = 0;
        for (Object key : keys) {
            int next = index + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE keys.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        	KParameter parameter = (KParameter) key;
            entries.add(new AbstractMap.SimpleEntry(parameter, this.values[index]));
            index = next;
        }

        // A new LinkedHashSet keeps key order. Example: keys [a, b, c] with values [1, marker, 3]
        // give the entries a=1 and c=3.
        LinkedHashSet result = new LinkedHashSet();
        for (Object entry : entries) {
            // Filtering happens after all pairs are built, and each call rebuilds the set from
            // scratch.
            if (((AbstractMap.SimpleEntry)entry).getValue() != UninitializedMarker.UNINITIALIZED) {
                result.add(entry);
            }
        }
        return result;
	}

	@Override
	public final Object get(Object key) {
        if (key instanceof KParameter) {
            KParameter parameter = (KParameter) key;
            Intrinsics.checkNotNullParameter(parameter, "key");
            kotlin.reflect.jvm.internal.n_2 parameterImpl = (kotlin.reflect.jvm.internal.n_2) parameter;
        	// Returns null both for an unset slot and for a stored null, so get alone cannot tell
        	// the two apart, while containsKey can.
        	Object object = this.values[parameterImpl.d];
            if (object != UninitializedMarker.UNINITIALIZED) {
                return object;
            }
        }
        return null;
	}

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // Non-parameter keys yield the default without reaching the AbstractMap logic.
        if (!(key instanceof KParameter)) {
            return defaultValue;
        }
        return super.getOrDefault((KParameter) key, defaultValue);
    }

	@Override
	public final Object put(Object key, Object value) {
        Intrinsics.checkNotNullParameter((KParameter)key, "key");
        return null;
	}

    @Override
    public final Object remove(Object key) {
        // Non-parameter keys are rejected up front with null, or with false in the two-argument
        // form; parameter keys go to AbstractMap's entry-based removal.
        if (!(key instanceof KParameter)) {
            return null;
        }
        return super.remove((KParameter) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof KParameter)) {
            return false;
        }
        return super.remove((KParameter) key, value);
    }
}
