package core

import java.io.Serializable

/**
 * What a lazy value is serialized as: the computed value itself.
 */
internal class SerializedValue<out T>(override val value: T) : Lazy<T>, Serializable
