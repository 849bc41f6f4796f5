/*
 * Draws a 280-degree AQI gauge: a track arc, a gradient progress arc over it, the number in the
 * middle, an "AQI" caption and optional 0 and 500 end labels. startValueAnimation and
 * setValuesWithoutAnim turn a 0–500 value into sweepAngle and the shown number. onDraw recomputes
 * the arc rectangle from the current size on every frame and paints everything from those fields.
 * The colour setters only store values, so the next redraw picks them up, while setTextAqiBottom
 * redraws at once. A negative value means "no data": aqiValue becomes -1 and "--" is shown.
 */
package com.fenvaro.air.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import app.core.AqiArcAttrs;

import java.util.Locale;

import app.view.anim.ViewAnimListener;

import weather.radar.R;

public class GradualAqiArcView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Eight colour resources, one per gradient stop in onDraw's positions array. The last three
     * repeat color_air_6, so the gradient stays flat from the 6/8 stop onward.
     */
    public final int[] aqiColorResIds = {R.color.color_air_1, R.color.color_air_2,
            R.color.color_air_3, R.color.color_air_4, R.color.color_air_5, R.color.color_air_6,
            R.color.color_air_6, R.color.color_air_6};
    public final Paint backgroundArcPaint;
    public final Paint progressArcPaint;
    public final float arcPadding;
    public int aqiTextColor;
    public int aqiValueTextColor;
    public final Paint textPaint;
    public int descTextColor;
    public int aqiScaleTextColor;
    public final Rect textBounds = new Rect();
    public final boolean showScaleLabels;
    /**
     * Arc bounding box, rewritten on every onDraw from the current width, height and arcPadding.
     */
    public float arcLeft, arcRight, arcTop, arcBottom;
    /**
     * Degrees of the 280-degree track currently filled. The progress arc draws this much from 130
     * degrees, and the track arc draws the rest.
     */
    public float sweepAngle = 0f;
    /**
     * Shown number. -1 marks "no data" and selects the "--" text and the plain progress colour.
     */
    public int aqiValue = -1;
    public ValueAnimator sweepAnimator;
    public int arcDefBackgroundColor;
    public float centerX, centerY;

    public void setArcDefBackgroundColor(int arcDefBackgroundColor) {
        this.arcDefBackgroundColor = arcDefBackgroundColor;
    }

    public void setAqiTextColor(int aqiTextColor) {
        this.aqiTextColor = aqiTextColor;
    }

    public void setAqiValueTextColor(int aqiValueTextColor) {
        this.aqiValueTextColor = aqiValueTextColor;
    }

    public void setAqiScaleTextColor(int aqiScaleTextColor) {
        this.aqiScaleTextColor = aqiScaleTextColor;
    }

    public GradualAqiArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 设置AQI的值（将0-500映射到0-280度）
    public final void startValueAnimation(int newValue, long duration) {
        // Negative input shows "--" at once without animating. sweepAngle is not reset here,
        // unlike in setValuesWithoutAnim.
        if (newValue < 0) {
            aqiValue = -1;
            invalidate();
        } else {
            if (newValue > 500) {
                newValue = 500;
            }
            // Scales linearly: 250 gives 140 degrees and 500 gives the full 280. Values above 500
            // are clamped just above, so the arc stays within the track.
            float newAngle = (newValue / 500f) * 280;
            // The sweep animation always runs from 0, so each call shows the arc growing from its
            // start point rather than from the previous angle.
            sweepAnimator = ValueAnimator.ofFloat(0, newAngle);
            sweepAnimator.setDuration(duration);
            sweepAnimator.setTarget(sweepAngle);
            // Each frame stores the animated angle and invalidates, so onDraw draws the in-between
            // sweep.
            sweepAnimator.addUpdateListener(animation -> {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
            sweepAnimator.start();
            // A second, linear integer animation runs over the same duration, from the current
            // aqiValue (possibly -1) to the new value. Its frames go to ViewAnimListener and are
            // not written to a field here.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(aqiValue, newValue);
            valueAnimator.setDuration(duration);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ViewAnimListener(this, 0));
            valueAnimator.start();
        }
    }


    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public GradualAqiArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not forwarded, so styling comes only from attrs.
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AqiArcAttrs.attrGroupThree);

        // 14 is the raw fallback if the system display metrics can't be read. Normally it becomes
        // 14 dp in pixels.
        float defaultPadding = 14;
        try {
            defaultPadding = 14 * Resources.getSystem().getDisplayMetrics().density;
        } catch (Exception ignored) {
        }
        // The numeric indexes select entries of AqiArcAttrs.attrGroupThree. Each getter falls back
        // to a dimension or colour resource when the attribute is absent.
        arcPadding = typedArray.getDimension(2, defaultPadding);
        float strokeWidth = typedArray.getDimension(7, getResources().getDimension(R.dimen.base_aqi_arc_stroke_width));
        showScaleLabels = typedArray.getBoolean(3, true);
        aqiTextColor = typedArray.getColor(5, getResources().getColor(R.color.base_aqi_arc_aqi_color));
        aqiValueTextColor = typedArray.getColor(6, getResources().getColor(R.color.base_aqi_arc_value_color));
        descTextColor = typedArray.getColor(1, getResources().getColor(R.color.base_aqi_arc_desc_color));
        aqiScaleTextColor = typedArray.getColor(4, getResources().getColor(R.color.base_aqi_arc_scale_color));
        arcDefBackgroundColor = typedArray.getColor(0, getResources().getColor(R.color.base_aqi_arc_def_color));
        typedArray.recycle();

        // Giving the FrameLayout a background drawable, even a transparent one, makes the
        // ViewGroup draw itself, so its onDraw runs.
        setBackgroundColor(Color.TRANSPARENT);

        Locale locale = Locale.getDefault();
        int direction = TextUtils.getLayoutDirectionFromLocale(locale);

        backgroundArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundArcPaint.setAntiAlias(true);
        backgroundArcPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundArcPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundArcPaint.setStyle(Paint.Style.STROKE);
        backgroundArcPaint.setStrokeWidth(strokeWidth);

        // 主进度画笔（渐变）
        progressArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressArcPaint.setStrokeJoin(Paint.Join.ROUND);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);
        progressArcPaint.setAntiAlias(true);
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Initial size only: onDraw sets the text size from the view's current size before each
        // text draw.
        textPaint.setTextSize((int) (55 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f));

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gauge is sized from the shorter side, so it fits a non-square view and stays
        // centred.
        int min = getWidth() > getHeight() ? getHeight() : getWidth();
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // The horizontal inset is arcPadding and the top inset is twice that, while the bottom is
        // pushed out by half of it. For a 300×300 view with 14 px padding this gives left 14,
        // right 286, top 28 and bottom 307.
        arcLeft = centerX - min / 2f + arcPadding;
        arcRight = centerX + min / 2f - arcPadding;
        arcTop = centerY - min / 2f + arcPadding * 2f;
        arcBottom = centerY + min / 2f + arcPadding / 2f;
        backgroundArcPaint.setColor(arcDefBackgroundColor);
        // Angles run clockwise from 3 o'clock, so 130 is lower left. The track starts where the
        // progress ends: with sweepAngle 140 the progress covers 130–270 and the track 270–410.
        // Together they always span 280 degrees, leaving an 80-degree gap centred at the bottom.
        canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom,
                130 + sweepAngle, 280f - sweepAngle, false, backgroundArcPaint);

        if (aqiValue >= 0) {
            // The colours and the shader are rebuilt on every draw, using the current centre.
            int[] colors = new int[aqiColorResIds.length];
            float[] positions = new float[aqiColorResIds.length];
            for (int i = 0; i < aqiColorResIds.length; i++) {
                colors[i] = getResources().getColor(aqiColorResIds[i]);
            }
            positions[0] = 1f / 8f;
            positions[1] = 2f / 8f;
            positions[2] = 3f / 8f;
            positions[3] = 0.5f;
            positions[4] = 5f / 8f;
            positions[5] = 6f / 8f;
            positions[6] = 7f / 8f;
            positions[7] = 1f;
            // SweepGradient measures from 3 o'clock. Rotating it 85 degrees puts the arc start
            // (130) at 45 local degrees, which is 45/360 = 1/8, exactly the first stop. The arc
            // end (410) lands at 325/360 ≈ 0.90, between the 7/8 and 1 stops.
            Shader shader = new SweepGradient(centerX, centerY, colors, positions);
            Matrix matrix = new Matrix();
            matrix.setRotate(85, centerX, centerY);
            shader.setLocalMatrix(matrix);
            progressArcPaint.setShader(shader);
        } else {
            progressArcPaint.setColor(getResources().getColor(R.color.color_air_0));
        }
        Log.d("GradualAqiArcView", "drawArc: 130.0" + "   " + sweepAngle);
        canvas.drawArc(arcLeft, arcTop, arcRight, arcBottom, 130, sweepAngle, false, progressArcPaint);
        // The number's size scales with the gauge: a 300 px view gives about 83 px text.
        textPaint.setTextSize(min / 3.6f);
        String text;
        if (aqiValue == -1) {
            text = "--";
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            textPaint.setColor(aqiValueTextColor);
            // "--" sits lower than a real number, at the vertical middle of the gauge plus its own
            // height.
            canvas.drawText(text, centerX, arcTop + min / 2f + textBounds.height(), textPaint);
        } else {
            text = "" + aqiValue;
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            textPaint.setColor(aqiValueTextColor);
            // textAtBottom raises the number (min/3.5 instead of min/3) to make room for the
            // caption moved beneath it.
            if (!textAtBottom) {
                canvas.drawText(text, centerX, arcTop + min / 3f + textBounds.height(), textPaint);
            } else {
                canvas.drawText(text, centerX, arcTop + min / 3.5f + textBounds.height(), textPaint);
            }
        }

        textPaint.setTextSize(min / 13f);
        textPaint.setColor(aqiTextColor);
        // The "AQI" caption sits above the number by default, or near the arc's bottom edge when
        // textAtBottom is set.
        if (!textAtBottom) {
            canvas.drawText("AQI", centerX, arcTop + min / 5f, textPaint);
        } else {
            canvas.drawText("AQI", centerX, arcBottom - min / 5f, textPaint);
        }

        // 绘制标签
        if (showScaleLabels) {
            textPaint.setTextSize(min / 18f);
            // The bounds measured here lift both end labels above the arc's bottom edge by their
            // height plus 12 px.
            textPaint.getTextBounds("500", 0, text.length(), textBounds);
            textPaint.setColor(aqiScaleTextColor);
            // Because the text is centre-aligned, each label is centred half a padding outside the
            // arc's left or right edge.
            canvas.drawText("0", arcLeft - arcPadding / 2f, arcBottom - textBounds.height() - 12, textPaint);
            canvas.drawText("500", arcRight + arcPadding / 2f, arcBottom - textBounds.height() - 12, textPaint);
        }

    }

    public boolean textAtBottom = false;

    /**
     * Stores the caption placement and redraws at once, unlike the colour setters.
     */
    public void setTextAqiBottom(boolean flag) {
        textAtBottom = flag;
        invalidate();
    }

    /**
     * Jumps straight to the final state: it clamps to 500, sets both the angle and the number, and
     * starts no animator. Negative input also resets the arc to empty.
     */
    public void setValuesWithoutAnim(int newValue) {
        if (newValue < 0) {
            sweepAngle = 0;
            aqiValue = -1;
            invalidate();
        } else {
            if (newValue > 500) {
                newValue = 500;
            }
            sweepAngle = (newValue / 500f) * 280;
            aqiValue = newValue;
            // postInvalidate lets this branch be called off the UI thread. The negative branch
            // uses invalidate, which needs the UI thread.
            postInvalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
