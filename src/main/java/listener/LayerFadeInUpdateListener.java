/*
 * Drives both the highlight progress and the highlight's column index from one animator. A value
 * no larger than the previous one starts a new run.
 */
package listener;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

/**
 * Slides the highlight of a _RadarLayerIndicatorView from the column it stood on when the run
 * began to the current layer's column, linearly with the animator's value (0 to 1).
 */
public final class LayerFadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final _RadarLayerIndicatorView view;
    public float from;
    /**
     * Starts at 1, so the first frame of the first run, whose value is at most 1, counts as a new
     * run.
     */
    public float lastFraction = 1;

    public LayerFadeInUpdateListener(_RadarLayerIndicatorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        _RadarLayerIndicatorView view = this.view;
        // A value no larger than the last one means a new run: it starts where the highlight is.
        if (fraction <= lastFraction) {
            from = view.translateIndex;
        }
        lastFraction = fraction;
        view.highlightProgress = fraction;
        // Linear interpolation: moving from column 1 toward layer 3, a value of 0.5 gives 1 + (3 -
        // 1) * 0.5 = 2.
        view.translateIndex = from + (view.currentLayer - from) * fraction;
        view.invalidate();
    }
}
