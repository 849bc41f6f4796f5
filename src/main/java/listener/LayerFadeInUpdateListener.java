package listener;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

/**
 * Slides the highlight of a _RadarLayerIndicatorView from where it stands toward the current
 * layer's column; at the animator's end (1) it sits on that column.
 */
public final class LayerFadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final _RadarLayerIndicatorView view;

    public LayerFadeInUpdateListener(_RadarLayerIndicatorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        _RadarLayerIndicatorView view = this.view;
        view.highlightProgress = fraction;
        view.translateIndex += (view.currentLayer - view.translateIndex) * fraction;
        view.invalidate();
    }
}
