/*
 * Maps each status code from WeatherDataManager2's LiveData onto one GuideLocationListener
 * callback of the presenter. Code 3 ends in onSuccess, and code 4 and null end in onFailure. All
 * three also remove the pending timeoutTask, so no second onFailure comes later. Codes 0 to 2
 * leave the timeout running, and any other code is ignored.
 */
package com.weather.lib_common_api.ui.guide

internal class LocationStateHandler constructor(
    private val presenter: GuideLocationPresenter
) : (Int?) -> Unit {

    // newState is the data status code published by WeatherDataManager
    override fun invoke(newState: Int?) {
        if (newState == null) {
            presenter.handler.removeCallbacks(presenter.timeoutTask)
            presenter.listener?.onFailure()
            presenter.handler.removeCallbacks(presenter.timeoutTask)
        } else when (newState) {
            0 -> presenter.listener?.onSkipAvailable()
            1 -> presenter.listener?.onLocating()
            2 -> presenter.listener?.onUpdating()
            3 -> {
                presenter.handler.removeCallbacks(presenter.timeoutTask)
                presenter.handler.removeCallbacks(presenter.timeoutTask)
                presenter.listener?.onSuccess()
            }
            4 -> {
                presenter.handler.removeCallbacks(presenter.timeoutTask)
                presenter.handler.removeCallbacks(presenter.timeoutTask)
                presenter.listener?.onFailure()
            }
        }
    }

}
