/*
 * Immutable value holding a preset's name and purchase flag, with equality, hashing and text form
 * all defined over both fields.
 */
package preset;

import kotlin.jvm.internal.Intrinsics;

public final class PresetModel {

    public final String name;

    public final boolean isPurchased;

    /**
     * A null name throws at construction, so equals and hashCode can use name without null checks.
     */
    public PresetModel(String name, boolean isPurchased) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isPurchased = isPurchased;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PresetModel)) {
            return false;
        } else {
            PresetModel model = (PresetModel) other;
            return Intrinsics.areEqual(this.name, model.name) && this.isPurchased == model.isPurchased;
        }
    }

    @Override
    public int hashCode() {
        // Computes name.hashCode() * 31 plus the boolean's hash (1231 for true, 1237 for false),
        // so equal models always hash equally.
        int result = this.name.hashCode() * 31;
        return result + Boolean.hashCode(this.isPurchased);
    }

    @Override
    public String toString() {
        return "PresetModel(name=" + this.name + ", isPurchased=" + this.isPurchased + ")";
    }

}
