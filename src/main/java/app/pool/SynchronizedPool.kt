/*
 * Serializes pop and release on one lock object so several threads can share the same pool.
 */
package app.pool

class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    val lock = Any()

    override fun pop(): T? {
        synchronized(lock) {
            return super.pop()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

}
