/*
 * Turns the presenter's location callbacks into changes on a GuideLocationView: tips text, button
 * visibility and a locating animation taken from GuideConfig. Success and failure both end by
 * calling continueWithStatus with TYPE_ALLOW. Success does so after a one-second delay, so its
 * animation can be seen, and failure right after a short toast.
 */
package com.weather.lib_common_api.ui.guide

import android.view.View
import android.widget.Toast
import guide.GuideConfig
import weather.radar.R

class GuideLocationViewUpdater(
    private val view: GuideLocationView,
    private val animations: GuideConfig
) : GuideLocationPresenter.GuideLocationListener {

    override fun onSuccess() {
        (view.context as GuideActivity).onLocationSuccess()
        view.binding.locationTipsTv.text = view.context.getString(R.string.co_locating_success)
        view.binding.locatingAnimView.visibility = View.VISIBLE
        view.binding.locatingAnimView.imageAssetsFolder = ""
        view.binding.locatingAnimView.setAnimation(animations.locatingSuccessAnimation)
        view.binding.locatingAnimView.playAnimation()
        // Posting through a view runs the continuation on the UI thread 1000 ms later, after the
        // success animation has started.
        view.binding.locationTipsTv.postDelayed({
            view.continueWithStatus(view.TYPE_ALLOW)
        }, 1000)
    }

    override fun onLocating() {
        // Skip stays hidden until a later onSkipAvailable call shows it again.
        view.binding.allowLocationBtn.visibility = View.GONE
        view.binding.skipBtn.visibility = View.GONE
        // INVISIBLE keeps the image's layout space, so the tips and animation do not shift.
        view.binding.requestLocationIv.visibility = View.INVISIBLE
        view.binding.locationTipsTv.text = view.context.getString(R.string.co_locating)
        view.binding.locatingAnimView.visibility = View.VISIBLE
        view.binding.locatingAnimView.imageAssetsFolder = ""
        view.binding.locatingAnimView.setAnimation(animations.locatingAnimation)
        view.binding.locatingAnimView.playAnimation()
    }

    override fun onUpdating() {
        view.binding.locationTipsTv.text = view.context.getString(R.string.Wech_updatingData)
    }

    override fun onSkipAvailable() {
        view.binding.skipBtn.visibility = View.VISIBLE
    }

    override fun onFailure() {
        Toast.makeText(view.context, view.resources.getString(R.string.co_locating_failure),
            Toast.LENGTH_SHORT
        ).show()
        view.continueWithStatus(view.TYPE_ALLOW)
    }

}
