/*
 * Chooses the view's class from kind, copies the animator's current value into a field of that
 * view and then redraws it; the clamp keeps ChartBar's scale between 0 and 1 even when an
 * interpolator overshoots.
 */
package app.view.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.fenvaro.air.widget.GradualAqiArcView;
import com.fenvaro.weather.view.widget.view.ChartBar;

/**
 * kind 为 0 时更新 GradualAqiArcView 的 AQI 值，否则更新 ChartBar 的进度
 */
public final class ViewAnimListener implements ValueAnimator.AnimatorUpdateListener {

	public final int kind;
	public final View target;

	public ViewAnimListener(View target, int kind) {

		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {

		View view = target;
		// Kind 0 needs an animator that yields Integer values and other kinds need Float values,
		// or the unboxing cast throws.
		switch (kind) {
			case 0: {
				GradualAqiArcView mAqiArcView = (GradualAqiArcView) view;
				mAqiArcView.aqiValue = (int) animator.getAnimatedValue();
				mAqiArcView.postInvalidate();
				break;
			}
			default: {
				ChartBar chartBar = (ChartBar) view;
				float value = (float) animator.getAnimatedValue();
				// An overshoot such as 1.2 becomes 1, and -0.1 becomes 0.
				if (value > 1) {
					value = 1;
				} else if (value < 0) {
					value = 0;
				}
				chartBar.animationScale = value;
				chartBar.invalidate();
				break;
			}
		}
	}
}
