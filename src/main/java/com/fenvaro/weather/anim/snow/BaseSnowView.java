/*
 * Sets up a screen-wide view for snow effects: four white paints, three softened by blur mask
 * filters of 1, 3 and 5 dp and one shaded by a vertical fade, plus a square outline path one
 * screen width on a side. An endlessly repeating eight-second animator triggers redraws through
 * AnimationRedrawListener. Measuring fixes the view to the screen width by two and a half widths.
 */
package com.fenvaro.weather.anim.snow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import app.anim.AnimatedView;
import app.anim.AnimationRedrawListener;

import display.DensityUtils;

public class BaseSnowView extends AnimatedView {
    public Paint dotPaint = new Paint();
    public Paint glowPaint = new Paint();
    public Paint haloPaint = new Paint();
    public Paint gradientPaint = new Paint();

    public Path framePath = new Path();
    public long startTime;
    public ValueAnimator animator;

    public BaseSnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(0xFFFFFFFF);
        // The blur radius is converted from dp so the softness looks alike across screen
        // densities.
        dotPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dpToPx(1f), BlurMaskFilter.Blur.NORMAL));

        glowPaint.setColor(0xFFFFFFFF);
        glowPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dpToPx(3f), BlurMaskFilter.Blur.NORMAL));

        haloPaint.setColor(0xFFFFFFFF);
        haloPaint.setMaskFilter(new BlurMaskFilter(DensityUtils.dpToPx(5f), BlurMaskFilter.Blur.NORMAL));

        gradientPaint.setColor(0xFFFFFFFF);
        int width = DensityUtils.getScreenWidth(getContext());
        // The gradient runs straight down from y 0 to y equal to the screen width, so on a 1080 px
        // screen it fades over the top 1080 px; CLAMP keeps the end colour, transparent, below
        // that.
        Shader mShader = new LinearGradient(0, 0, 0, width,
                Color.parseColor("#24FFFFFF"), Color.TRANSPARENT,
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(mShader);

        framePath = new Path();
        framePath.moveTo(0, 0);
        framePath.lineTo(0, width);
        framePath.lineTo(width, width);
        framePath.lineTo(width, 0);
        framePath.close();

        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);

        animator = ValueAnimator.ofFloat(0, 1f);
        animator.setDuration(8000);
        animator.addUpdateListener(new AnimationRedrawListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = DensityUtils.getScreenWidth(getContext());
        // Both measure specs are overridden, so a 1080 px wide screen always gives 1080 by 2700
        // px, whatever the parent offered.
        setMeasuredDimension(width, (int) (2.5f * width));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
