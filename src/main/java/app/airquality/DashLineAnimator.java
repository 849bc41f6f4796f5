/*
 * An update listener that passes each animated value straight to the dash line's setOffset; the
 * animator must produce Float values, since the value is cast to Float.
 */
package app.airquality;

import android.animation.ValueAnimator;

import com.fenvaro.air.widget.AqiDashLineView;

/**
 * Feeds a 0 to 1 animation into the dash line, which moves its bubble and counts its value up.
 */
public final class DashLineAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AqiDashLineView dashLine;

    public DashLineAnimator(AqiDashLineView dashLine) {
        this.dashLine = dashLine;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        dashLine.setOffset((Float) animation.getAnimatedValue());
    }
}
