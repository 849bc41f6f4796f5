/*
 * Holds the state shared by the sun path views and their listeners: sunrise, sunset and current
 * time as fractional hours, the curve's key points, the animation fraction and a two-second 0-to-1
 * animator that a click starts. pointAtHour finds a path point by assuming x spans 24 hours across
 * the view width.
 */
package app.sunpath;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.datastore.preferences.protobuf.g_2;

import java.util.ArrayList;
import java.util.Calendar;

public class BaseSunPathView
		extends View
{
	public static final float minPointY = g_2.a( 12.5f, 1 );

	public long sunriseMillis, sunsetMillis;
	public float sunriseHour, sunsetHour, currentHour;
	public boolean isNightArc, isDayArc;

	public final Calendar calendar = Calendar.getInstance();
	public float arcHours = 24f;

	public final ArrayList<PointF> keyPoints = new ArrayList<>();
	public ArrayList<PointF> drawnPoints = new ArrayList<>();
	public float animationFraction = 1f;
	public final ValueAnimator animator;

	public BaseSunPathView( Context context, AttributeSet attrs )
	{
		super( context, attrs );

		setWillNotDraw( false );

		animator = ValueAnimator.ofFloat( 0, 1f );
		animator.setDuration( 2000 );
		animator.addUpdateListener( new ArcAnimationListener( this ) );

		setWillNotDraw( false );

		OnClickListener listener = new ArcClickListener( this );
		setOnClickListener( listener );
	}

	/**
	 * Seconds are dropped: 06:45:59 gives 6 + 45/60 = 6.75. The passed calendar's time is
	 * overwritten.
	 */
	public static float toFractionalHour( Calendar calendar, long millis )
	{
		calendar.setTimeInMillis( millis );
		float hour = calendar.get( Calendar.HOUR_OF_DAY );
		float minute = calendar.get( Calendar.MINUTE );
		return hour + ( minute / 60.0f );
	}

	// Iteratively searches the path for the point whose x matches the given hour
	public final PointF pointAtHour( float hour, PathMeasure pathMeasure )
	{
		float[] pos = new float[2];
		float length = pathMeasure.getLength() / arcHours;
		float currentPosition = hour;

		for ( int i = 0; i < 16; i++ )
		{
			pathMeasure.getPosTan( length * currentPosition, pos, null );
			// Turns the sampled x back into an hour, e.g. x 300 in a 600-pixel-wide view is hour
			// 12.
			float actualHour = ( pos[0] / getWidth() ) * 24f;
			float delta = actualHour - hour;
			if ( Math.abs( delta ) < 0.1f )
				break;

			// Both branches move the distance by half the error toward the target; after 16 tries,
			// or once within 0.1 hour, the last sample is returned.
			if ( actualHour < hour )
				currentPosition += ( ( hour - actualHour ) / 2 );
			else
				currentPosition -= ( delta / 2 );
		}
		return new PointF( pos[0], pos[1] );
	}
}
