/*
 * Lazy value whose initializer may run on several threads at once, though only the first result
 * stored in b is kept. Every later read returns b directly, and the initializer is dropped once a
 * value is stored.
 */
package core

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SafePublicationLazyImpl<out T>(initializer: () -> T): Lazy<T>, Serializable {
    
    @Volatile
    private var initializer: (() -> T)? = initializer
    
    // field name is looked up by the atomic updater below
    @Volatile
    private var b: Any? = UninitializedValue
    
    /**
     * Java serialization writes the object returned here in place of this one; reading value runs
     * the initializer first if needed.
     */
    private fun writeReplace(): Any = SerializedValue(value)

    override val value: T
        get() {
            val b = this.b
            if (b !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return b as T
            }
            
            // Read into a local because another thread may null the field; if it is already null,
            // a value has been stored and the final read returns it.
            val a = initializer
            if (a != null) {
                val o = a()
                do {
                    // Only the first successful compare-and-set publishes; a losing thread throws
                    // away its own result o, leaves the loop and returns the stored value.
                    if (valueUpdaterLazy.compareAndSet(this, UninitializedValue, o)) {
                        initializer = null
                        @Suppress("UNCHECKED_CAST")
                        return o as T
                    }
                } while (valueUpdaterLazy.get(this) === UninitializedValue)
            }
            
            @Suppress("UNCHECKED_CAST")
            return this.b as T
        }
    
    override fun toString(): String =
        if (b !== UninitializedValue) value.toString() else "Lazy value not initialized yet."

    companion object {
        // atomic updater to allow one-time publication from multiple threads
        @JvmStatic
        private val valueUpdaterLazy: AtomicReferenceFieldUpdater<SafePublicationLazyImpl<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SafePublicationLazyImpl::class.java,
                Any::class.java, "b"
            )
    }
}
