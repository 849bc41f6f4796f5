/*
 * Builds Failure values and rethrows the exception held in a Failure.
 */
package core

@PublishedApi
internal fun createFailure(exception: Throwable): Result.Failure =
    Result.Failure(exception)

@PublishedApi
internal fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
