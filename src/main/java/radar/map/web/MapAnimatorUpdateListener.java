/*
 * Maps each animated value to a rotation of the map view's progress bar.
 */
package radar.map.web;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

/**
 * Turns the loading indicator one full circle per animation cycle.
 */
public final class MapAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final _GoWeatherMapView mapView;

    public MapAnimatorUpdateListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value must be a Float or the cast throws; 0.25 gives 90 degrees, and 1 gives 360,
        // which is back where it started.
        mapView.binding.baseRadarMapProgressBar.setRotation((Float) animation.getAnimatedValue() * 360f);
    }
}
