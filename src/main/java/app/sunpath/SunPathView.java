/*
 * Draws the sun's path as a curve with a horizon line, a shaded area below it and an icon at the
 * current time. updateTimes turns the sunrise, sunset and current instants into fractional hours
 * and nine key points of (hour, height fraction); onDraw maps them to pixels, joins them with
 * cubic curves, trims the ends and sets the horizon at the curve's height at sunsetHour. With
 * isDayArc or isNightArc set, a fixed dashed quadratic arc is drawn instead. Subclasses style the
 * paints and pick the icon.
 */
package app.sunpath;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.datastore.preferences.protobuf.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class SunPathView
		extends BaseSunPathView
{
	public static final float strokeWidth = g_2.a( 2.0f, 1 );

	public final Paint arcPaint = new Paint();
	public final Paint shadowPaint = new Paint();
	public final Paint iconPaint = new Paint();
	public final Paint linePaint = new Paint();

	public boolean drawIcon = true;

	public Bitmap iconBitmap;
	public Rect iconSrcRect;

	public static float iconWidth = g_2.a( 20.0f, 1 );
	public final RectF iconRect = new RectF();

	public final DashPathEffect dashEffect = new DashPathEffect( new float[] {5, 10}, 0 );
	public final Path arcPath = new Path();
	public final PathMeasure pathMeasure = new PathMeasure();

	public PointF iconPosition;
	public LinearGradient gradient;
	public final Path segmentPath = new Path();

	public PointF prevPoint, nextPoint;

	public SunPathView( Context context, AttributeSet attrs )
	{
		super( context, attrs );

		arcPaint.setStrokeWidth( strokeWidth );
		arcPaint.setColor( Color.WHITE );
		arcPaint.setAntiAlias( true );
		arcPaint.setStyle( Paint.Style.STROKE );
		arcPaint.setStrokeWidth( TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 1.5f, Resources.getSystem().getDisplayMetrics() ) );
		arcPaint.setAlpha( 200 );

		linePaint.setColor( Color.WHITE );
		linePaint.setAntiAlias( true );
		linePaint.setStrokeWidth( strokeWidth );
		linePaint.setStyle( Paint.Style.STROKE );

		shadowPaint.setColor( Color.BLACK );
		shadowPaint.setAlpha( 140 );

		// Runs last so subclass styling overrides these defaults, but before any subclass field
		// initializers have run.
		configurePaints( linePaint, shadowPaint );
	}

	public abstract void configurePaints( Paint linePaint, Paint shadowPaint );

	public abstract int getIconDrawableResId();

	public int getMinAlphaOfIcon()
	{
		return 60;
	}

	public final void updateTimes( TimeZone timeZone, long sunriseMillis, long sunsetMillis, long currentMillis )
	{
		if ( getIconDrawableResId() != 0 )
		{
			Drawable icon = getContext().getDrawable( getIconDrawableResId() );
			Bitmap bitmap;
			if ( icon instanceof BitmapDrawable )
				bitmap = ( (BitmapDrawable)icon ).getBitmap();
			else
			{
				bitmap = Bitmap.createBitmap( icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888 );
				Canvas canvas = new Canvas( bitmap );
				icon.setBounds( 0, 0, canvas.getWidth(), canvas.getHeight() );
				icon.draw( canvas );
			}
			iconBitmap = bitmap;
			iconSrcRect = new Rect( 0, 0, iconBitmap.getWidth(), iconBitmap.getHeight() );
		}

		this.sunriseMillis = sunriseMillis;
		this.sunsetMillis = sunsetMillis;

		Calendar calendar = this.calendar;
		if ( timeZone != null )
			calendar.setTimeZone( timeZone );

		sunriseHour = toFractionalHour( calendar, sunriseMillis );
		sunsetHour = toFractionalHour( calendar, sunsetMillis );
		currentHour = toFractionalHour( calendar, currentMillis );

		ArrayList<PointF> keyPoints = this.keyPoints;
		keyPoints.clear();

		// Unless both instants are positive, keyPoints stays empty: curve mode then draws nothing
		// and clicks do not animate.
		if ( this.sunriseMillis > 0 && this.sunsetMillis > 0 )
		{
			// Height fraction from the top for the sunrise and sunset points: 6 and 18 give 12 day
			// hours and 0.5; sunrise 20 and sunset 4 give 16 hours and 0.9 - 0.667 = 0.233.
			float dayHours = Math.abs( sunsetHour - sunriseHour );
			float peakHeightFraction;
			if ( sunsetHour > sunriseHour )
				peakHeightFraction = 0.5f * dayHours / 12.0f;
			else
				peakHeightFraction = 0.9f - 0.5f * ( dayHours / 12.0f );

			float leftHour;
			float rightHour;
			// Sunrise hour before sunset hour: low ends at 0.9, high midpoint at 0.12, half the
			// night on each side; 6 and 18 give offset 6, leftHour 0 and rightHour 24.
			if ( sunriseHour < sunsetHour )
			{
				float nightHours = ( 24 - sunsetHour + sunriseHour );
				float offsetHour = nightHours / 2f;
				// The offset is already taken, so a negated sunrise of -6 gives leftHour -12 and a
				// midpoint at hour 6.
				if ( sunriseMillis > sunsetMillis )
					sunriseHour = -sunriseHour;

				leftHour = sunriseHour - offsetHour;
				rightHour = sunsetHour + offsetHour;

				keyPoints.add( new PointF( leftHour, 0.9f ) );
				keyPoints.add( new PointF( sunriseHour, peakHeightFraction ) );
				keyPoints.add( new PointF( ( sunriseHour + sunsetHour ) / 2, 0.12f ) );
				keyPoints.add( new PointF( sunsetHour, peakHeightFraction ) );
				keyPoints.add( new PointF( rightHour, 0.9f ) );
			}
			else
			{
				// Sunset hour before sunrise hour flips the shape: high ends at 0.12, low point
				// 0.9 between them; sunrise 20 and sunset 4 give offset 4, leftHour 0, rightHour
				// 24.
				float satuHours = ( 24 - sunriseHour + sunsetHour );
				float offsetHour = satuHours / 2f;
				if ( sunriseMillis < sunsetMillis )
					sunsetHour = -sunsetHour;

				leftHour = sunsetHour - offsetHour;
				rightHour = sunriseHour + offsetHour;

				keyPoints.add( new PointF( leftHour, 0.12f ) );
				keyPoints.add( new PointF( sunsetHour, peakHeightFraction ) );
				keyPoints.add( new PointF( ( sunriseHour + sunsetHour ) / 2, 0.9f ) );
				keyPoints.add( new PointF( sunriseHour, peakHeightFraction ) );
				keyPoints.add( new PointF( rightHour, 0.12f ) );
			}

			// Adds two points at each end by reflection: x2 mirrors point 1 through point 0 at
			// peak height, and p1a lies half the day further out at the middle point's height; the
			// right side matches. Hours 0, 6, 12, 18, 24 with 12 day hours become -12, -6, 0, 6,
			// 12, 18, 24, 30, 36.
			PointF p0 = keyPoints.get( 0 );
			PointF p1 = keyPoints.get( 1 );
			float x2 = 2 * p0.x - p1.x;
			float y2 = peakHeightFraction;

			PointF p3 = keyPoints.get( 2 );
			PointF p1a = new PointF( x2 - dayHours / 2, p3.y );

			PointF p3a = keyPoints.get( 4 );
			PointF p2 = keyPoints.get( 3 );
			float x4 = 2 * p3a.x - p2.x;
			float y4 = peakHeightFraction;

			PointF p5 = keyPoints.get( 2 );
			PointF p4 = new PointF( x4 + dayHours / 2, p5.y );

			keyPoints.add( 0, new PointF( x2, y2 ) );
			keyPoints.add( 0, p1a );
			keyPoints.add( new PointF( x4, y4 ) );
			keyPoints.add( p4 );

			drawnPoints.clear();

			// Span of the five core points, kept at least 24; pointAtHour divides path length by
			// it.
			arcHours = rightHour - leftHour;
			if ( arcHours < 24 )
				arcHours = 24;
		}

		invalidate();
	}

	// Converts key points (hour, height fraction) into view pixels, clamping y to minPointY
	private static ArrayList<PointF> mapKeyPoints( ArrayList<PointF> points, int width, int height )
	{
		ArrayList<PointF> mapped = new ArrayList<>();
		if ( points != null )
		{
			for ( PointF point : points )
			{
				// x spreads 24 hours over the width, so hour -12 lands half a width left, off
				// screen; y scales the height from the top.
				PointF mappedPoint = new PointF( width * point.x / 24.0f, height * point.y );
				if ( mappedPoint.y < minPointY )
					mappedPoint.y = minPointY;
				mapped.add( mappedPoint );
			}
		}
		return mapped;
	}

	@Override
	public final void onDraw( Canvas canvas )
	{
		super.onDraw( canvas );

		Paint shadowPaint = this.shadowPaint;
		Paint arcPaint = this.arcPaint;
		Paint iconPaint = this.iconPaint;
		RectF iconRect = this.iconRect;

		Paint linePaint = this.linePaint;

		// Day arc mode: a dashed, half-transparent curve from 40% height bending toward a control
		// point at 90%, horizon at 20% with the area below shaded.
		if ( isDayArc )
		{
			linePaint.setPathEffect( dashEffect );
			linePaint.setAlpha( 125 );
			iconPaint.setAlpha( 125 );

			float y = getHeight() * 0.4f;
			float controlY = getHeight() * 0.9f;

			Path path = arcPath;
			PathMeasure pathMeasure = this.pathMeasure;
			path.reset();
			path.moveTo( 0, y );
			path.quadTo( getWidth() / 2.0f, controlY, getWidth(), y );
			canvas.drawPath( path, linePaint );

			pathMeasure.setPath( path, false );

			// The hour is scaled by animationFraction, so while animating the icon moves from hour
			// 0 to currentHour.
			iconPosition = pointAtHour( animationFraction * currentHour, pathMeasure );
			float hw = iconWidth / 2.0f;
			iconRect.set( iconPosition.x - hw, iconPosition.y - hw, iconPosition.x + hw, iconPosition.y + hw );
			if ( drawIcon )
				canvas.drawBitmap( iconBitmap, iconSrcRect, iconRect, iconPaint );

			float horizonHeight = getHeight() * 0.2f;

			canvas.drawLine( 0, horizonHeight, getWidth(), horizonHeight, arcPaint );
			canvas.drawRect( 0, horizonHeight, getWidth(), getHeight(), shadowPaint );
			return;
		}
		// Night arc mode: a dashed arch from 60% height toward a control point at 10%, horizon at
		// 80%, no shading.
		if ( isNightArc )
		{
			linePaint.setPathEffect( dashEffect );

			float y = getHeight() * 0.6f;
			float controlY = getHeight() * 0.1f;

			Path path = arcPath;
			PathMeasure pathMeasure = this.pathMeasure;
			path.reset();
			path.moveTo( 0, y );
			path.quadTo( getWidth() / 2.0f, controlY, getWidth(), y );
			canvas.drawPath( path, linePaint );

			pathMeasure.setPath( path, false );

			iconPosition = pointAtHour( animationFraction * currentHour, pathMeasure );
			float hw = iconWidth / 2.0f;
			iconRect.set( iconPosition.x - hw, iconPosition.y - hw, iconPosition.x + hw, iconPosition.y + hw );
			if ( drawIcon )
				canvas.drawBitmap( iconBitmap, iconSrcRect, iconRect, iconPaint );

			float horizonHeight = getHeight() * 0.8f;

			canvas.drawLine( 0, horizonHeight, getWidth(), horizonHeight, arcPaint );
			return;
		}

		ArrayList<PointF> originalPoints = this.keyPoints;
		if ( originalPoints.size() < 5 )
			return;

		// linePaint is shared with the arc modes, so their dash is removed here.
		linePaint.setPathEffect( null );

		Path path = arcPath;
		path.reset();

		if ( originalPoints.size() >= 5 && getWidth() > 0 )
		{
			// Pixel points stay cached until updateTimes or onSizeChanged clears them.
			if ( drawnPoints.size() == 0 )
				drawnPoints = mapKeyPoints( originalPoints, getWidth(), getHeight() );

			PointF firstPoint = drawnPoints.get( 0 );
			prevPoint = firstPoint;
			path.moveTo( firstPoint.x, firstPoint.y );

			// Each cubic runs from point i to point i+2 with both control points at point i+1's x,
			// at the start's and then the end's height; nine points give four segments.
			for ( int i = 0; i < drawnPoints.size() - 2; i += 2 )
			{
				prevPoint = drawnPoints.get( i );
				nextPoint = drawnPoints.get( i + 1 );
				PointF p = drawnPoints.get( i + 2 );
				path.cubicTo( nextPoint.x, prevPoint.y, nextPoint.x, p.y, p.x, p.y );
			}
		}

		PathMeasure pathMeasure = this.pathMeasure;
		pathMeasure.setPath( path, false );

		Path segmentPath = this.segmentPath;
		segmentPath.reset();
		// Keeps 0.9/8 to 7.2/8 of the length (11.25% to 90%), dropping the reflected ends; later
		// lookups measure this segment.
		pathMeasure.getSegment( pathMeasure.getLength() * .9f / 8, pathMeasure.getLength() * 7.2f / 8, segmentPath, true );
		pathMeasure.setPath( segmentPath, false );

		iconPosition = pointAtHour( sunsetHour, pathMeasure );

		if ( gradient == null )
		{
			// Built once and reused. Stops run bottom (0) to top (1), white at the top, the middle
			// stop at horizon y over height, e.g. 0.5 for y 150 of 300.
			float percent = iconPosition.y / getHeight();
			int[] colors = new int[] {Color.parseColor( "#10FFFFFF" ), Color.parseColor( "#B3FFFFFF" ), Color.WHITE};
			float[] positions = new float[] {0.0f, percent, 1.0f};
			gradient = new LinearGradient( 0, getHeight(), 0, 0, colors, positions, Shader.TileMode.CLAMP );
			linePaint.setShader( gradient );
		}

		canvas.drawPath( segmentPath, linePaint );
		canvas.drawLine( 0, iconPosition.y, getWidth(), iconPosition.y, arcPaint );

		if ( drawIcon )
		{
			float horizonHeight = iconPosition.y;
			PointF currentPoint = pointAtHour( currentHour * animationFraction, pathMeasure );

			if ( iconBitmap != null && iconSrcRect != null )
			{
				float hw = iconWidth / 2.0f;
				iconRect.set( currentPoint.x - hw, currentPoint.y - hw, currentPoint.x + hw, currentPoint.y + hw );

				// y grows downward, so a point above the horizon line draws fully opaque.
				if ( currentPoint.y < horizonHeight )
				{
					iconPaint.setAlpha( 255 );
				}
				else
				{
					// Alpha falls linearly from 255 at the horizon to 0 at the bottom, floored at
					// getMinAlphaOfIcon: height 300, horizon 150, point 225 give (1 - 75/150) *
					// 255 = 127.
					float aboveAlpha = getHeight() - horizonHeight;
					if ( aboveAlpha == 0 )
					{
						iconPaint.setAlpha( 255 );
					}
					else
					{
						int alpha = (int)( ( 1.f - ( ( currentPoint.y - horizonHeight ) / aboveAlpha ) ) * 255 );
						iconPaint.setAlpha( alpha < getMinAlphaOfIcon() ? getMinAlphaOfIcon() : alpha );
					}
				}
				canvas.drawBitmap( iconBitmap, iconSrcRect, iconRect, iconPaint );
			}
		}
		canvas.drawRect( 0, iconPosition.y, getWidth(), getHeight(), shadowPaint );
	}

	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh )
	{
		super.onSizeChanged( w, h, oldw, oldh );
		// Pixel points depend on the view size, so onDraw remaps them after a resize.
		drawnPoints.clear();
	}

	public void setDrawIcon( boolean drawIcon )
	{
		this.drawIcon = drawIcon;
	}

	/**
	 * iconWidth is static, so this resizes the icon for every instance, while only this view is
	 * invalidated.
	 */
	public void setIconWidth( float iconWidth )
	{
		SunPathView.iconWidth = iconWidth;
		invalidate();
	}
}
