/*
 * Lazy value with no lock or volatile field; the first read runs the initializer and stores the
 * result, so concurrent reads may run it more than once.
 */
package core

import java.io.Serializable

class UnsafeLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    
    private var initializer: (() -> T)? = initializer
    
    private var _value: Any? = UninitializedValue
    
    private fun writeReplace(): Any = SerializedValue(this.value)

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                // If the initializer throws, nothing is stored and the next read calls it again.
                _value = this.initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
}
