/*
 * Ties progressAnimator to the indicator's attachment to a window: it starts on attach and is
 * cancelled on detach, so a detached indicator keeps no animation running.
 */
package radar.map.web;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Runs the loading animation only while the indicator is attached to a window.
 */
public final class ProgressBarAttachListener implements View.OnAttachStateChangeListener {
    public final _GoWeatherMapView mapView;

    public ProgressBarAttachListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        mapView.progressAnimator.start();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // cancel stops at the current value, and the next attach starts the animation again from
        // the beginning.
        mapView.progressAnimator.cancel();
    }
}
