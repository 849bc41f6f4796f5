/*
 * Keeps up to maxPoolSize reusable instances as a stack: pop hands back the most recently released
 * one, or null when empty. release rejects an instance already held (compared by identity) and
 * returns false when the pool is full.
 */
package app.pool

open class SimplePool<T : Any>(maxPoolSize: Int) {

    val items: Array<Any?>
    var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }

    open fun pop(): T? {
        if (size > 0) {
            val index = size - 1
            @Suppress("UNCHECKED_CAST")
            val instance = items[index] as T
            items[index] = null
            size--
            return instance
        }
        return null
    }

    open fun release(instance: T): Boolean {
        // The duplicate check scans every held slot, so release takes time linear in size.
        if ((0 until size).any { items[it] === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

}
