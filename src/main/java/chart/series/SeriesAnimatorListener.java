package chart.series;

import android.animation.ValueAnimator;

/**
 * Applies the animated value to the progress of a series.
 */
public final class SeriesAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DataSeries series;

    public SeriesAnimatorListener(DataSeries series) {
        this.series = series;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Expects a float-valued animator; progress starts at 1, which means fully shown.
        series.progress = (float) animation.getAnimatedValue();
    }
}
