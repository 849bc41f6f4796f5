package app.util2;

import androidx.core.widget.NestedScrollView;

/**
 * Spring listener that applies the spring's current value as a uniform scale to the scroll view.
 */
public final class ScaleSpringListener implements com.facebook.rebound.d_2 {

    public final NestedScrollView scrollView;

    public ScaleSpringListener(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public final void a(com.facebook.rebound.b_2 spring) {
        // A value of 1.0 is natural size, and 0.5 is half size on both axes.
        double springValue = spring.c.a;
        float scale = (float) springValue;
        scrollView.setScaleX(scale);
        scrollView.setScaleY(scale);
    }
}
