/*
 * Defers computing the descriptor list to a lazy value from the storage manager; iteration and
 * emptiness checks both read that value.
 */
package app.annotations

import annotations.AnnotationDescriptor
import annotations.Annotations
import extensions.getValue
import storage.StorageManager

open class LazyAnnotations(storageManager: StorageManager, compute: () -> List<AnnotationDescriptor>) :
    Annotations {
    private val annotations by storageManager.createLazyValue(compute)

    override fun iterator() = annotations.iterator()

    override fun isEmpty() = annotations.isEmpty()
}
