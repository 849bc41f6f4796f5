/*
 * A generic two-way result of an ad step: either the loaded data or an error message.
 */
package adcallback

/**
 * Result of one step of an ad-unit chain.
 */
interface AdCallback<T> {
    fun onSuccess(data: T)
    fun onFailure(errorMsg: String)
}
