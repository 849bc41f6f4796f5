/*
 * Draws one vertical bar for a value from 0 to 100, with the number written above the top of the
 * bar. Styled attributes set the text size and colour, the bar width and colours, and whether the
 * bar paint uses a shader. setProgress stores the value, turns it into a fraction and restarts a
 * 1.5 second animator. Each animator update scales the bar's height and redraws the view. onDraw
 * grows the bar upward from a fixed bottom point, or draws only a dot when the scaled fraction is
 * zero.
 */
package com.fenvaro.weather.view.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import display.DensityUtils;

import app.resources.ids.StyleableIds;

public class ChartBar extends View {
    public static final int ZERO_VALUE = 0;

    public final Paint linePaint;
    public final Paint dotPaint;
    public final Paint textPaint;
    public ValueAnimator animator;

    public int progress = ZERO_VALUE;
    public int textColor;
    public float progressFraction = 0f;
    public float animationScale = 1f;

    public ChartBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by position in the tabIds array, so each index below must match that
        // array's order.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.tabIds, 0, 0);
        float textSize = typedArray.getDimensionPixelSize(6,
                (int) DensityUtils.dpToPx(14.0f));
        textColor = typedArray.getColor(5, Color.WHITE);
        float lineWidth = typedArray.getDimensionPixelSize(2,
                (int) DensityUtils.dpToPx(20.0f));
        int lineColor = typedArray.getColor(0, Color.WHITE);
        int lineColorHigh = typedArray.getColor(1, Color.WHITE);
        boolean isGradient = typedArray.getBoolean(4, true);
        typedArray.recycle();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // When the shader is set, the paint colour is ignored; the gradient spans x from
        // -lineWidth to 0 and clamps beyond that range.
        if (isGradient) {
            linePaint.setShader(new LinearGradient(
                    -lineWidth, 0f,
                    0f, 0f,
                    new int[]{lineColorHigh, lineColorHigh, lineColorHigh},
                    new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        } else {
            linePaint.setColor(lineColor);
        }

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(lineColor);
        // The dot drawn for a zero value uses the base line colour at partial opacity (188 of
        // 255).
        dotPaint.setAlpha(188);

        // Both paints use the bar width as their stroke width, so with round caps the dot is a
        // circle of that diameter.
        linePaint.setStrokeWidth(lineWidth);
        dotPaint.setStrokeWidth(lineWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        if (animator == null){
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame stores the animated 0 to 1 value in animationScale and redraws, so the
            // bar grows from the bottom to its target height.
            animator.addUpdateListener(animation -> {
                animationScale = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        animator.setDuration(1500);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画竖线
        int i = (int) (getWidth() / 2f);
        float fraction = progressFraction * animationScale;
        // The bar starts at getHeight() - i/2 and rises by (getHeight() - 2i) * fraction; for a 40
        // by 200 view with fraction 0.5, i is 20 and stopY is 190 - 90 = 100.
        float stopY = getHeight() - (i/2f) - ((getHeight() -i *2) * fraction);
        // The label baseline sits half the centre distance plus 10 pixels above the bar top, so
        // the number moves with the animation.
        float textY = stopY - (i/2f) - 10;
        // At zero only a point is drawn at the bottom, using the dot paint rather than the bar
        // paint.
        if (fraction == 0){
            canvas.drawPoint(i, getHeight() - (i/2f), dotPaint);
        }else {
            canvas.drawLine(i, getHeight() - (i/2f), i, stopY, linePaint);
        }
        // 画数字
        textPaint.setColor(textColor);
        StringBuilder sb = new StringBuilder();
        sb.append(progress).append("");
        canvas.drawText(sb.toString(), i, textY, textPaint);
    }

    /**
     * 设置进度条进度
     *
     * @param progress from 0 ~ 100.
     */
    public void setProgress(int progress) {
        if (progress > 100){
            this.progress = 100;
        }else {
            this.progress = progress;
        }
        // Dividing by 110 rather than 100 keeps the bar short of full height: 100 gives about
        // 0.909 and 50 about 0.455. Only values above 100 are clamped; a negative value passes
        // through unchanged.
        progressFraction = this.progress / 110f;
        // The constructor creates the animator, so each call normally replays the growth animation
        // from zero.
        if (animator != null){
            animator.start();
        }else {
            invalidate();
        }
    }

    public void setTextColor(int textColor) {
        // The field is stored as well as the paint because onDraw resets the paint colour from
        // this field on every frame.
        this.textColor = textColor;
        if (textPaint != null){
            textPaint.setColor(textColor);
        }
        invalidate();
    }
}
