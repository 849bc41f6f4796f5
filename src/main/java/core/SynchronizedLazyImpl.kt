/*
 * Lazy value whose initializer runs once under a lock on this object; after the value is set, a
 * volatile read skips the lock.
 */
package core

import java.io.Serializable

class SynchronizedLazyImpl<out T>(
    initializer: () -> T
) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UninitializedValue

    private val lock: Any = this

    private fun writeReplace(): Any = SerializedValue(value)

    override val value: T
        get() {
            val b = _value
            @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
            if (b !== UninitializedValue) return b as T

            return synchronized(lock) {
                // Checked again inside the lock because another thread may have stored the value
                // while this one waited.
                val b = _value
                @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
                if (b !== UninitializedValue) {
                    b as T
                } else {
                    // If the initializer throws, _value stays unset and the initializer is kept,
                    // so the next read tries again.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String =
        if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
}
