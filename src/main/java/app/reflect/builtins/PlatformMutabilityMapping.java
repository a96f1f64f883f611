/*
 * Value holder with final fields that pairs a Java class identifier with its read-only and mutable
 * Kotlin counterparts. Its equality, hashing and text are all built from the three fields.
 */
package app.reflect.builtins;

import kotlin.jvm.internal.Intrinsics;

import naming.ClassIdentifier;

public final class PlatformMutabilityMapping {
    public final ClassIdentifier javaClass;
    public final ClassIdentifier kotlinMutable;
    public final ClassIdentifier kotlinReadOnly;

    public PlatformMutabilityMapping(ClassIdentifier javaClass, ClassIdentifier kotlinReadOnly, ClassIdentifier kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) other;
        ClassIdentifier otherJavaClass = platformMutabilityMapping.javaClass;
        ClassIdentifier ownJavaClass = this.javaClass;
        // Equal only when all three fields match pairwise, and the comparison accepts null fields.
        if (!Intrinsics.areEqual(ownJavaClass, otherJavaClass) || !Intrinsics.areEqual(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly) || !Intrinsics.areEqual(this.kotlinMutable, platformMutabilityMapping.kotlinMutable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31 in the order javaClass, kotlinReadOnly,
        // kotlinMutable: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Equal objects thus hash
        // alike.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order as the constructor arguments.
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
