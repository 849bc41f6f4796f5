/*
 * Turns each animated value into the view's alpha progress and redraws.
 */
package listener;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

/**
 * Fades the highlight of a _RadarLayerIndicatorView in when a layer is selected and out when the
 * selection goes back to none (a negative layer).
 */
public final class LayerFadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final _RadarLayerIndicatorView view;

    public LayerFadeOutUpdateListener(_RadarLayerIndicatorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        _RadarLayerIndicatorView view = this.view;
        // One rising animator serves both directions. With a layer selected, 0.3 gives alpha
        // progress 0.3. With none selected (a negative layer), 0.3 gives 0.7, so the highlight
        // fades as the value rises.
        view.alphaProgress = view.currentLayer >= 0 ? fraction : 1 - fraction;
        view.invalidate();
    }
}
