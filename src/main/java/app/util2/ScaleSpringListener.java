/*
 * Mirrors a rebound spring onto a scroll view: each update sets its X and Y scale to the spring's
 * current value, so 1.0 is full size and 0.9 is 90%.
 */
package app.util2;

import androidx.core.widget.NestedScrollView;

public final class ScaleSpringListener extends com.facebook.rebound.SimpleSpringListener {

    public final NestedScrollView scrollView;

    public ScaleSpringListener(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void onSpringUpdate(com.facebook.rebound.Spring spring) {
        double springValue = spring.getCurrentValue();
        float scale = (float) springValue;
        scrollView.setScaleX(scale);
        scrollView.setScaleY(scale);
    }
}
