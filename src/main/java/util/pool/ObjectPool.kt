package util.pool

import entries.PoolEntry

/**
 * A simple object pool.
 */
open class ObjectPool : Pool {
    /**
     * Number of stored items; slots from 0 to size-1 hold them and the rest are null.
     */
    private var size: Int
    private val items : Array<Any?>

    /**
     * Creates the pool with a size of 256
     */
    constructor() {
        size = 0
        items = arrayOfNulls<Any>(256)
    }

    /**
     * Create the pool with the given size.
     *
     * @param maxSize The max pool size
     */
    constructor(maxSize: Int) {
        size = 0
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    /**
     * Returns false when full; throws if the same instance is already stored, found by identity
     * with a linear scan.
     */
    override fun release(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw java.lang.IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size += 1
            return true
        }
        return false
    }

    /**
     * Stores [instance] if there is room, without the duplicate check done by [release].
     */
    open fun returnToPool(instance: PoolEntry) {
        // When the pool is full the instance is silently dropped.
        if (size < items.size) {
            items[size] = instance
            size += 1
        }
    }

    override fun acquire(): Any? {
        if (size > 0) {
            // Last in, first out; the slot is cleared so the pool holds no reference to handed-out
            // objects.
            val item = items[--size]
            items[size] = null
            return item
        } else {
            return null
        }
    }
}
