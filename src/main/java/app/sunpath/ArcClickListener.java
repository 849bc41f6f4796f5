/*
 * Starts the owning view's icon animation on click, reading its keyPoints and animator directly.
 */
package app.sunpath;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;

public final class ArcClickListener
		implements View.OnClickListener
{
	public final BaseSunPathView owner;

	public ArcClickListener( BaseSunPathView owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onClick( View v )
	{
		BaseSunPathView view = owner;
		ArrayList<PointF> keyPoints = view.keyPoints;
		// An empty list, as before updateTimes has valid times, leaves the animator idle.
		if ( keyPoints != null && keyPoints.size() > 0 )
		{
			ValueAnimator animator = view.animator;
			if ( animator != null )
			{
				animator.start();
			}
		}
	}
}
