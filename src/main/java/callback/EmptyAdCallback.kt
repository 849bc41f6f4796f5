/*
 * A stateless singleton, so one shared instance serves every caller; all three callbacks are
 * empty.
 */
package callback

import adcallback.AdFailedCallback

/** For ad show calls whose caller does nothing after the ad: every outcome is ignored. */
object EmptyAdCallback : AdFailedCallback {
    override fun onFailed(errorMsg: String) {
    }

    override fun onLoaded() {
    }

    override fun onClosed() {
    }
}
