/*
 * Copies each tick's animated fraction into the owner's animationFraction and invalidates it, so
 * the next draw puts the icon at that share of the current hour.
 */
package app.sunpath;

import android.animation.ValueAnimator;

public final class ArcAnimationListener
		implements ValueAnimator.AnimatorUpdateListener
{
	public final BaseSunPathView owner;

	public ArcAnimationListener( BaseSunPathView owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onAnimationUpdate( ValueAnimator animation )
	{
		float fraction = animation.getAnimatedFraction();
		BaseSunPathView view = owner;
		view.animationFraction = fraction;
		view.invalidate();
	}
}
