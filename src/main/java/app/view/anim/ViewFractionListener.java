/*
 * Passes the animator's current fraction, not its animated value, to one of three views chosen by
 * kind: kind 0 through SingleColumnarView.setSch, kind 1 into UvIndexLineView.scale, and any other
 * kind into SingleSunMoonView.progress. Because the fraction is used, the animator's start and end
 * values do not matter.
 */
package app.view.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.fenvaro.air.widget.SingleColumnarView;
import com.fenvaro.weather.view.widget.UvIndexLineView;
import com.fenvaro.weather.view.widget.view.SingleSunMoonView;

/**
 * 按 kind 把动画进度交给对应的 View
 */
public final class ViewFractionListener implements ValueAnimator.AnimatorUpdateListener {

	public final int kind;
	public final View target;

	public ViewFractionListener(View target, int kind) {

		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {

		View view = target;
		// The target's class must match kind, or the cast throws ClassCastException on the first
		// update.
		switch (kind) {
			case 0: {
				SingleColumnarView singleColumnarView = (SingleColumnarView) view;
				singleColumnarView.setSch(animator.getAnimatedFraction());
				break;
			}
			case 1: {
				UvIndexLineView lineView = (UvIndexLineView) view;
				lineView.scale = animator.getAnimatedFraction();
				// The field is assigned directly, so this invalidate is what triggers the redraw.
				lineView.invalidate();
				break;
			}
			default: {
				SingleSunMoonView sunMoonView = (SingleSunMoonView) view;
				sunMoonView.progress = animator.getAnimatedFraction();
				sunMoonView.invalidate();
				break;
			}
		}
	}
}
