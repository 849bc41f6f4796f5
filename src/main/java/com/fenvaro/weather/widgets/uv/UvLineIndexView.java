/*
 * Draws a horizontal UV scale. The drawable width is split into 13 equal slots, and each UvLevels
 * band is drawn as a colored stroke spanning its slots, with its lower bound printed below it and
 * a "+" at the far right end. setUvLevel clamps the level and restarts the inherited animator,
 * whose duration grows with the level. Clicks go to a ClickDispatcher.
 */
package com.fenvaro.weather.widgets.uv;

import app.dispatch.ClickDispatcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.anim.AnimatedView;
import display.DensityUtils;

public class UvLineIndexView extends AnimatedView {
    public static final int DEFAULT_VALUE2 = 0;
    /**
     * Stays -1 until setUvLevel is called.
     */
    public int uvLevel = -1;
    public ArrayList<UvLevels.UvLevelRange> levelRanges = new ArrayList<>();
    public final Rect textBounds = new Rect();
    /**
     * -1 means not yet computed. It is set on the first draw with a positive width and then
     * reused, so later width changes do not recompute it.
     */
    public float segmentWidth = -1;

    public final float edgePadding = DensityUtils.dpToPx(6);
    public final Paint strokePaint = new Paint();
    public final Paint textPaint;

    /**
     * Subtracts one full text size, leaving half a text size at each end so the centered end
     * labels are not clipped.
     */
    private int getDrawWidth() {
        return (int) (getWidth() - textPaint.getTextSize());
    }

    private float getTxtCompabibleDis() {
        return DensityUtils.dpToPx(1);
    }

    public UvLineIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint.setStrokeWidth(DensityUtils.dpToPx(5));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setTextSize(DensityUtils.dpToPx(13));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        levelRanges = UvLevels.buildLevelRanges();
        setOnClickListener(new ClickDispatcher(7, this));
    }

    @Override
    public int getAnimDuration() {
        // For example, level 5 gives 5 * 200 + 2000 = 3000 ms, and the unset level -1 gives 1800
        // ms.
        return uvLevel * 200 + 2000;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0) return;
        int size = levelRanges.size();
        if (segmentWidth == -1) {
            // The drawable width is split into 13 UV index slots.
            segmentWidth = 1f * getDrawWidth() / 13;
        }

        final float strokeHalfWidth = strokePaint.getStrokeWidth() / 2;
        final float textHalfSize = textPaint.getTextSize() / 2;
        // Starting half a text size in keeps the first centered label inside the view.
        float x = textHalfSize;
        float baseline = edgePadding + strokeHalfWidth;
        // The label baseline sits below the stroke by another edge padding plus one text size.
        final float textDt = baseline + edgePadding + textPaint.getTextSize();

        for (int i = 0; i < size; i++) {
            // Only the first segment uses a round cap, which rounds the scale's left end; inner
            // joins use butt caps so the colors meet squarely.
            if (i == 0) {
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            }
            final UvLevels.UvLevelRange uvLevel = levelRanges.get(i);
            strokePaint.setColor(getResources().getColor(uvLevel.colorRes));
            // Outer segments are shortened by half the stroke width so the round caps stay inside.
            final float right = x + ((uvLevel.max - uvLevel.min + 1) * segmentWidth - (i == 0 || i == size - 1 ? strokeHalfWidth : 0));
            // Extending by one pixel overlaps the next segment's start, so no gap shows between
            // the colors.
            canvas.drawLine(x, baseline, right + 1, baseline, strokePaint);
            String text = String.valueOf(uvLevel.min);
            textBounds.setEmpty();

            if (i == 0) {
                canvas.drawText(text, x, textDt, textPaint);
            } else {
                canvas.drawText(text, x, textDt, textPaint);
            }
            if (i == size - 1) {
                canvas.drawText("+", right, textDt, textPaint);

                // Draw a rounded cap at the right end of the last segment.
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                // The segment itself used a butt cap, so this one-pixel stroke with a round cap
                // adds the rounded right end.
                canvas.drawLine(right, baseline, right + 1, baseline, strokePaint);


            }
            // The next band starts exactly where this one ended.
            x = right;

        }
    }

    public void setTxtBold(boolean value) {
        textPaint.setFakeBoldText(value);
    }

    public void setUvLevel(int uvLevel) {
        // Values above 13 are clamped to 13, while negative values pass through unchanged.
        if (uvLevel > 13) {
            uvLevel = 13;
        }
        this.uvLevel = uvLevel;
        // Cancelling first makes a new level restart the animation from its beginning.
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.start();
    }
}
