/*
 * Draws the sun's daily path across the view as a curve from midnight through sunrise, noon and
 * sunset to the next midnight, with the sun icon placed on it by the current hour and a dashed
 * horizon line. setSunInfo turns the sun times into five hour-valued points and flags a new
 * layout. The next onDraw maps those hours to pixel positions once, then draws from them on every
 * pass. Polar day and polar night replace the curve with a flat line and a fixed icon. After the
 * curve is drawn, the horizon's height is pushed into a background view reached through the
 * listener.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import suninfo.SunInfo;
import suninfo.SunPoint;

import java.util.ArrayList;
import java.util.Calendar;

import util.DimenUtil;

import weather.radar.R;

public class SunMovePathView extends View {
    /**
     * True until onDraw has laid out the points for a non-zero size; setSunInfo sets it again so
     * new times are placed on the next draw.
     */
    public boolean needsLayout = true;
    public SunInfo sunInfo;
    public PathMeasure pathMeasure = new PathMeasure();
    public Paint dashPaint;
    public Paint pathPaint;
    public ArrayList<SunPoint> points;
    public Bitmap sunBitmap;
    /**
     * Half the side of the square the sun icon is scaled into; polar day doubles it.
     */
    public float iconRadius = DimenUtil.dpToPx(20f);
    public OnHorizonalLineChangeListener horizonalLineChangeListener;

    public SunMovePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dashPaint = new Paint();
        dashPaint.setColor(0xFFFFFFFF);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(DimenUtil.dpToPx(1));
        // Dashes are 10 px on and 10 px off, in raw pixels.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        pathPaint = new Paint();
        pathPaint.setColor(0xFFFFFFFF);
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeWidth(DimenUtil.dpToPx(2));
        pathPaint.setStyle(Paint.Style.STROKE);

        // A drawable that is not a BitmapDrawable is rendered once into an ARGB_8888 bitmap of its
        // intrinsic size, so drawSunIcon always has a Bitmap to scale.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_library_sun_icon);
        if (drawable instanceof BitmapDrawable) {
            sunBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            sunBitmap = bitmap;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needsLayout) {
            if (getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            int w = getWidth();
            int h = getHeight();

            // 0 and 24 o'clock sit at the bottom edges, sunrise/sunset in the middle, noon at the top
            if (points != null && points.size() == 5) {
                float yTop = h * 0.15f;
                float yBottom = h * 0.85f;
                float yMid = h * 0.5f;

                // With w = 1080 and h = 400, yTop is 60, yMid 200 and yBottom 340; a sunrise hour
                // of 6.5 gives x = 1080 * 6.5 / 24 = 292.5.
                for (int i = 0; i < points.size(); i++) {
                    SunPoint sunPoint = points.get(i);
                    if (i == 0) {
                        sunPoint.x = 0;
                        sunPoint.y = yBottom;
                    } else if (i == 1 || i == 3) {
                        sunPoint.x = w * sunPoint.hour / 24;
                        sunPoint.y = yMid;
                    } else if (i == 2) {
                        sunPoint.x = w * sunPoint.hour / 24;
                        sunPoint.y = yTop;
                    } else {
                        sunPoint.x = w;
                        sunPoint.y = yBottom;
                    }
                }
            }
            // Cleared even when points was null, so only a later setSunInfo brings layout back.
            needsLayout = false;
        }

        // Points are only set by setSunInfo, which also sets sunInfo, so sunInfo is non-null past
        // this check.
        if (points == null || points.size() < 5) {
            return;
        }

        if (sunInfo.polarDay) {
            float y = points.get(0).y;
            canvas.drawLine(0, y, getWidth(), y, dashPaint);
            // The icon sits at twice the noon height, 0.3 of the view height, with double radius;
            // getWidth() / 2 is integer division.
            drawSunIcon(canvas, new float[]{getWidth() / 2, points.get(2).y * 2},
                    iconRadius * 2);
        } else if (sunInfo.polarNight) {
            float y = points.get(1).y;
            canvas.drawLine(0, y, getWidth(), y, dashPaint);
            // Midway between the sunrise line and the bottom edge: (0.5h + 0.85h) / 2 = 0.675h.
            drawSunIcon(canvas, new float[]{getWidth() / 2,
                            (points.get(1).y + points.get(0).y) / 2},
                    iconRadius);
        } else {
            Path path = new Path();
            path.reset();
            SunPoint p1 = points.get(0);
            SunPoint p2 = points.get(1);
            SunPoint p3 = points.get(2);
            SunPoint p4 = points.get(3);
            SunPoint p5 = points.get(4);
            path.moveTo(p1.x, p1.y);
            // Both control points of each segment share the sunrise or sunset x, with y taken from
            // the segment's start and end, so the curve is flat at midnight and at noon; its
            // midpoint lands at (0.85h + 0.15h) / 2, which is yMid.
            path.cubicTo(p2.x, p1.y, p2.x, p3.y, p3.x, p3.y);
            path.cubicTo(p4.x, p3.y, p4.x, p5.y, p5.x, p5.y);
            canvas.drawPath(path, pathPaint);

            pathMeasure.setPath(path, false);
            if (sunBitmap != null) {
                // This local array shadows the points field for the next two lines.
                float[] points = new float[2];
                // The position is a fraction of arc length, not of width: at hour 12 the icon sits
                // at half the curve's length, which is the noon peak only when both halves are
                // equally long.
                pathMeasure.getPosTan(pathMeasure.getLength() * ((float) sunInfo.currentHour / 24), points, null);
                drawSunIcon(canvas, points, iconRadius);
            }

            // Before or at noon the horizon is taken from the sunrise point, after noon from the
            // sunset point; both use that point's laid-out position.
            SunPoint curentPoint = sunInfo.currentHour > p3.hour ? p4 : p2;
            float[] posY = new float[]{curentPoint.x, curentPoint.y};
            canvas.drawLine(0, posY[1], getWidth(), posY[1], dashPaint);
            if (horizonalLineChangeListener != null) {
                // Distance from the horizon to the bottom edge in this view's pixels; with h = 400
                // and the line at 200, the background becomes 200 px tall.
                float height = getHeight() - posY[1];
                // The listener must be a SunHorizonalLineListener, since its host binding holds
                // the background view being resized.
                SunHorizonalLineListener listener = (SunHorizonalLineListener) horizonalLineChangeListener;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listener.host.binding.includeInfoLayout.viewHorizonalBg.getLayoutParams();
                layoutParams.height = (int) height;
                listener.host.binding.includeInfoLayout.viewHorizonalBg.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 画太阳
     */
    public final void drawSunIcon(Canvas canvas, float[] point, float radius) {
        // The whole bitmap is scaled into a square of side 2 * radius centred on point.
        Rect src = new Rect(0, 0, sunBitmap.getWidth(), sunBitmap.getHeight());
        RectF dst = new RectF(point[0] - radius, point[1] - radius,
                point[0] + radius, point[1] + radius);
        canvas.drawBitmap(sunBitmap, src, dst, pathPaint);
    }

    /**
     * Each time becomes a fractional hour in the location's time zone, or the device default when
     * location is null; seconds are dropped, so 18:45:30 becomes 18.75. The list order 0, sunrise,
     * noon, sunset, 24 is what onDraw's index checks rely on.
     */
    public void setSunInfo(SunInfo sunInfo) {
        this.sunInfo = sunInfo;
        Calendar calendar = Calendar.getInstance();
        if (sunInfo.location != null) {
            calendar.setTimeZone(sunInfo.location.timeZone);
        }
        ArrayList<SunPoint> list = new ArrayList<>();
        list.add(new SunPoint(0));
        calendar.setTimeInMillis(sunInfo.sunriseTime);
        list.add(new SunPoint(calendar.get(Calendar.HOUR_OF_DAY)
                + (float) calendar.get(Calendar.MINUTE) / 60));
        calendar.setTimeInMillis(sunInfo.noonTime);
        list.add(new SunPoint(calendar.get(Calendar.HOUR_OF_DAY)
                + (float) calendar.get(Calendar.MINUTE) / 60));
        calendar.setTimeInMillis(sunInfo.sunsetTime);
        list.add(new SunPoint(calendar.get(Calendar.HOUR_OF_DAY)
                + (float) calendar.get(Calendar.MINUTE) / 60));
        list.add(new SunPoint(24));
        this.points = list;
        // Forces onDraw to recompute pixel positions, since the new points carry only hours.
        needsLayout = true;
        invalidate();
    }

    public void setIOnHorizonalLineChangeListener(
            OnHorizonalLineChangeListener horizonalLineChangeListener) {
        this.horizonalLineChangeListener = horizonalLineChangeListener;
    }

    /**
     * Declares no methods; onDraw casts any registered instance to SunHorizonalLineListener to
     * reach the background view.
     */
    public interface OnHorizonalLineChangeListener {
    }
}
