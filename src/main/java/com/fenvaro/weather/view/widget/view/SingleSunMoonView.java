/*
 * Draws a sun or moon path as a dashed circular arc above a horizontal baseline, with two labels
 * below its ends. A solid highlighted part of the arc runs from the left end to a progress
 * fraction, and an icon bitmap sits at its end. Colours come from a theme attribute given as a "?"
 * reference in the layout's textColor, resolved when setTheme is called. Nothing is drawn until
 * iconBitmap is set, which createIconBitmap supports by rendering a drawable at icon size.
 * initAnimator adds a one-second animation, replayed on click, that scales the highlighted length
 * from zero to the full progress.
 */
package com.fenvaro.weather.view.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util2.WeatherSettings;

import v8.ThemedView;

import weather.radar.R;

public class SingleSunMoonView extends View implements ThemedView {
    public static final int ZERO_VALUE = 0;
    public final Paint arcPaint;
    public final Paint textPaint;
    public final DashPathEffect dashEffect;
    public Bitmap iconBitmap;
    public final float iconSize, sideMargin;
    public final float strokeWidth;
    public final float labelTextSize;
    /**
     * Holds the attribute id parsed from a "?" textColor reference, or -1 when there is none, in
     * which case setTheme does nothing.
     */
    public int textColorRes = -1;
    public ValueAnimator animator;
    public boolean showIcon = true;

    public String leftLabel = "";
    public String rightLabel = "";

    public float progress = ZERO_VALUE;
    public final PathMeasure pathMeasure;
    public final Path path;
    public final Path dstPath;
    public final float[] pos = new float[2];
    public float progressScale = 1.0f;

    public SingleSunMoonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        dstPath = new Path();
        // The constructor reads attrs directly, so it needs the non-null AttributeSet that layout
        // inflation provides.
        int attributeCount = attrs.getAttributeCount();
        for (int i = 0; i < attributeCount; i++)
        {
            int nameResource = attrs.getAttributeNameResource(i);
            if (nameResource == android.R.attr.textColor)
            {
                String colorValue = attrs.getAttributeValue(i);
                // Only a theme attribute reference is used: the text after "?" is parsed as a
                // decimal id, and the loop stops at the first match. A literal colour leaves
                // textColorRes at -1.
                if (colorValue != null && colorValue.startsWith("?")) {
                    textColorRes = Integer.valueOf(colorValue.substring(1));
                    break;
                }
            }
        }

        iconSize = dpToPixels(getContext(), 24);
        labelTextSize = dpToPixels(getContext(), 12);
        sideMargin = dpToPixels(getContext(), 24);
        strokeWidth = dpToPixels(getContext(), 2);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(textColorRes);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(textColorRes);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setPathEffect(new DashPathEffect(new float[] { 10, 10 }, 4));

        // Produces short dots, each half the stroke width long with gaps of twice the stroke
        // width; it is used for the background arc.
        dashEffect = new DashPathEffect(new float[] { strokeWidth/2,strokeWidth*2 }, 0);

        pathMeasure = new PathMeasure();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without an icon the whole view, labels included, stays blank.
        if (iconBitmap == null){
            return;
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        // In 12-hour format the labels are moved further inward, by 15 pixels on the left and 18
        // on the right.
        if (WeatherSettings.is24HourFormat()){
            canvas.drawText(leftLabel, sideMargin, getHeight() - 7.5f, textPaint);
            canvas.drawText(rightLabel, getWidth() - sideMargin, getHeight() - 7.5f, textPaint);
        } else {
            canvas.drawText(leftLabel, 15 + sideMargin, getHeight() - 7.5f, textPaint);
            canvas.drawText(rightLabel, getWidth() - sideMargin - 18, getHeight() - 7.5f, textPaint);
        }

        // l is the baseline's y, one label text size plus 15 pixels above the bottom.
        float l = getHeight() - labelTextSize - 15;
        arcPaint.setColor(textPaint.getColor());
        arcPaint.setStrokeWidth(strokeWidth/2);
        arcPaint.setAlpha(127);
        arcPaint.setPathEffect(null);
        canvas.drawLine(30, l + (strokeWidth/2), getWidth() - 30, l + (strokeWidth/2), arcPaint);// 水平基线

        // the arc runs through both end points and the apex (x3, y3); its centre lies on x = x3
        float x1 = 0.f + sideMargin;
        float x3 = (getWidth()/2.f);
        float y3 = iconSize / 2;
        float halfWidth = x3 - x1;
        // When the baseline lies lower than half the arc width, the apex is pushed down by the
        // excess, so the arc height becomes halfWidth - iconSize/2 and never reaches a half
        // circle.
        if (l - y3 + y3 > halfWidth){
            y3 += (l - halfWidth);
        }
        float dy = l - y3;
        float dx = x1 - x3;
        // k is the slope of the line through the left end (x1, l) perpendicular to the chord to
        // the apex, and b is its intercept. Where that line meets x = x3 lies the point opposite
        // the apex on the circle, so y4, halfway between, is the centre and r is the radius. With
        // x1 24, x3 200, y3 12 and l 100: k is 2, b is 52, that point is at y 452, y4 is 232 and r
        // is 220.
        float k = -1.f / (dy / dx);
        float b = l - x1 * k;
        float y4 = (x3 * k + b - y3) / 2 + y3;
        float r = y4 - y3;
        // ds is the angle between the radius to the apex and the radius to an end, taken from
        // chord = 2r·sin(ds/2); in the example the chord is about 196.8, which gives ds of about
        // 53.1 degrees.
        float ds = (float) (Math.toDegrees(Math.asin(Math.sqrt(dy * dy + dx * dx) / r / 2)) * 2);

        path.reset();
        // Android measures angles clockwise from the positive x axis, so 270 points straight up
        // and the arc sweeps from 270 - ds through the apex to 270 + ds, from the left end to the
        // right end.
        path.arcTo(x3 - r, y4 - r, x3 + r, y4 + r, 270 - ds, ds * 2, true);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setAlpha(127);
        arcPaint.setPathEffect(dashEffect);
        canvas.drawPath(path, arcPaint);

        pathMeasure.setPath(path, false);
        dstPath.reset();
        // A progress of 1 reaches the right end; progressScale, animated from 0 to 1, shrinks that
        // length while the animation runs and otherwise stays at 1.
        float end = pathMeasure.getLength() * progress * progressScale;
        pathMeasure.getSegment(0, end, dstPath, true);
        // 裁掉基线以下的区域
        canvas.clipRect(0, l + (strokeWidth / 2), getWidth(), getHeight(), Region.Op.DIFFERENCE);
        arcPaint.setStrokeWidth(strokeWidth);
        // The highlight uses a fixed resource colour at full opacity, not the themed colour.
        arcPaint.setColor(getResources().getColor(R.color.color_yellow));
        arcPaint.setAlpha(255);
        arcPaint.setPathEffect(null);
        canvas.drawPath(dstPath, arcPaint);

        pathMeasure.getPosTan(end, pos, null);// 获取当前位置的坐标
        if (showIcon){
            // The icon is centred on the end of the highlight and drawn under the same clip, so
            // any part of it below the baseline is cut off.
            canvas.drawBitmap(iconBitmap, pos[0] - (iconSize / 2), pos[1] - (iconSize / 2), arcPaint);
        }
    }

    public final Bitmap createIconBitmap(int resourceId) {
        Drawable drawable = getContext().getDrawable(resourceId);
        // The bitmap's side is iconSize rounded to the nearest pixel; a missing drawable yields a
        // blank transparent bitmap of that size.
        Bitmap bitmap = Bitmap.createBitmap((int)(iconSize + 0.5f), (int)(iconSize + 0.5f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (drawable != null){
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    public final void initAnimator() {
        // Later calls do nothing, so the click listener is attached only once; until this runs,
        // the full progress is drawn without animation.
        if (animator == null){
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.addUpdateListener(animation -> {
                progressScale = (float) animation.getAnimatedValue();
                invalidate();
            });
            setOnClickListener(v -> animator.start());
        }
    }

    public static float dpToPixels(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 for rounding but returns a float without truncating; at density 2, 24 dp gives
        // 48.5.
        return (dp * density + 0.5f);
    }

    @Override
    public void setTheme(Resources.Theme theme)
    {
        // Both paints get the colour resolved from the same theme attribute, or 0 if the theme
        // does not define it. onDraw then copies textPaint's colour into arcPaint, so textPaint
        // decides the baseline and arc colours.
        if (textColorRes != -1)
        {
            Paint arcPaint = this.arcPaint;
            TypedArray typedArray = theme.obtainStyledAttributes(new int[] { textColorRes });
            int color = typedArray.getColor(0, 0);
            if (arcPaint != null) {
                arcPaint.setColor(color);
            }
            typedArray.recycle();

            Paint textPaint = this.textPaint;
            TypedArray typedArray1 = theme.obtainStyledAttributes(new int[] { textColorRes });
            int color1 = typedArray1.getColor(0, 0);
            if (textPaint != null) {
                textPaint.setColor(color1);
            }
            typedArray1.recycle();

            invalidate();
        }
    }

    public View getView()
    {
        return this;
    }
}
