/*
 * Paints a panel with rounded top corners and a short centered handle line near the top. scale
 * multiplies both the corner radius and the handle's half-width, so lowering it squares the
 * corners and shortens the handle. thumbTop marks where a plain rectangle covers the lower part of
 * the view, which squares the bottom corners left by the rounded rectangle.
 */
package com.fenvaro.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import display.DensityUtils;

import weather.radar.R;

public class ScrollColorChangeView extends View {

    public final float maxRadius;
    public final float indicatorHalfWidth;
    public final float lineY;
    public final Paint bgPaint;
    public final Paint linePaint;
    public float scale = 1f;

    /**
     * Zero or less means unset; onDraw replaces it with a default on the next draw.
     */
    public float thumbTop = 0;

    public ScrollColorChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxRadius = DensityUtils.dpToPx(25);
        indicatorHalfWidth = DensityUtils.dpToPx(56) / 2f;
        lineY = DensityUtils.dpToPx(14);
        setWillNotDraw(false);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(getResources().getColor(R.color.main_bg_color));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(DensityUtils.dpToPx(4));
        linePaint.setColor(Color.parseColor("#FF374859"));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The default sits two radii above the bottom: with maxRadius 50 px and height 400 px,
        // thumbTop becomes 300.
        if (thumbTop <= 0) {
            thumbTop = getHeight() - 2 * maxRadius;
        }
        // A thumbTop closer than one radius to the top is moved to two radii down, so the covering
        // rectangle stays below the rounded top corners.
        if (thumbTop < maxRadius) {
            thumbTop = maxRadius * 2;
        }
        // With maxRadius 50 px and scale 0.5 the corners round by 25 px and the handle's
        // half-width is halved too.
        float radius = maxRadius * scale;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, bgPaint);
        canvas.drawRect(0, thumbTop, getWidth(), getHeight(), bgPaint);
        // At scale 0 the radius is 0, so the panel is square and the handle is not drawn.
        if (radius > 0) {
            float indicatorWidth = indicatorHalfWidth * scale;
            float startX = getWidth() / 2f - indicatorWidth;
            float endX = getWidth() / 2f + indicatorWidth;
            canvas.drawLine(startX, lineY, endX, lineY, linePaint);
        }
    }
}
