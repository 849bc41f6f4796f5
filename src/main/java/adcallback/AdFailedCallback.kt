/*
 * A callback contract for a full-screen ad's lifecycle, where a failure carries a message.
 */
package adcallback

/**
 * Listener of a full-screen ad: failed to load, loaded, closed.
 */
interface AdFailedCallback {
    fun onFailed(errorMsg: String)
    fun onLoaded()
    fun onClosed()
}
