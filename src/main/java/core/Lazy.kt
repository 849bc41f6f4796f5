/*
 * Implementations supply value, and the out variance lets a Lazy of Int serve where a Lazy of
 * Number is expected.
 */
package core

/**
 * A value computed on first use (see SynchronizedLazyImpl, SafePublicationLazyImpl and
 * UnsafeLazyImpl).
 */
interface Lazy<out T> {
    val value: T
}
