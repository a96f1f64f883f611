/*
 * Immutable value that ties a Kotlin parameter and property to a name, a JSON name, a Moshi
 * adapter and the property's index. equals, hashCode and toString all cover the same six fields.
 * Two bindings built from equal parts therefore compare equal and hash alike.
 */
package app.reflect.binding;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty1;

public final class ParameterBinding {
    public final JsonAdapter adapter;

    public final KParameter parameter;

    public final int propertyIndex;

    public final KProperty1 property;

    public final String name;
    public final String jsonName;

    public ParameterBinding(String name, String jsonName, JsonAdapter adapter, KProperty1 property, KParameter parameter, int propertyIndex) {
        // Only name is null-checked; jsonName, adapter, property and parameter may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameter;
        this.propertyIndex = propertyIndex;
    }

	@Override
	public final boolean equals(Object object2) {
        // An identical reference short-circuits; otherwise all six fields must match, with nulls
        // equal only to nulls.
        if (this == object2) return true;
        if (!(object2 instanceof ParameterBinding)) return false;

        ParameterBinding binding = (ParameterBinding)object2;

        return (Intrinsics.areEqual(this.name, binding.name))
                && Intrinsics.areEqual(this.jsonName, binding.jsonName)
                && Intrinsics.areEqual(this.adapter, binding.adapter)
                && Intrinsics.areEqual(this.property, binding.property)
                && Intrinsics.areEqual(this.parameter, binding.parameter)
                && this.propertyIndex == binding.propertyIndex;
	}

	/**
	 * Uses the usual 31-multiplier fold in the same field order as equals, with null fields
	 * counting as 0. Example: if every object field hashed to 0 and propertyIndex were 2, each
	 * step stays 0 and the result is 0 * 31 + 2 = 2.
	 */
	@Override
	public final int hashCode() {
        String string = this.name;
        int parameterHash = 0;
        int n = (string != null ? string.hashCode() : 0) * 31;
        string = this.jsonName;
        n = (n + (string != null ? string.hashCode() : 0)) * 31;
        JsonAdapter adapterValue = this.adapter;
        n = (n + (adapterValue != null ? ((Object)adapterValue).hashCode() : 0)) * 31;
        KProperty1 propertyValue = this.property;
        n = (n + (propertyValue != null ? ((Object)propertyValue).hashCode() : 0)) * 31;
        KParameter parameterValue = this.parameter;
        if (parameterValue != null) {
            parameterHash = parameterValue.hashCode();
        }
        return (n + parameterHash) * 31 + this.propertyIndex;
	}

	@Override
	public final String toString() {
        // Produces text starting Binding(name=...) and listing each field in turn; the builder,
        // the index and the closing parenthesis are handed to a helper for the end.
        return com.android.billingclient.api.a_2.o(new StringBuilder("Binding(name=")
                .append(this.name)
                .append(", jsonName=")
                .append(this.jsonName)
                .append(", adapter=")
                .append(this.adapter)
                .append(", property=")
                .append(this.property)
                .append(", parameter=")
                .append(this.parameter)
                .append(", propertyIndex="), this.propertyIndex, ")");
	}
}
