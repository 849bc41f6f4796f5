/*
 * The stroke is the view's height. The track and the reached part are round-capped lines along the
 * vertical centre, and onDraw maps progress linearly onto the 0..500 scale.
 */
package com.fenvaro.air.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar for an AQI value: the reached part, up to progress out of the 500
 * scale, in the level colour over a grey track.
 */
public class AqiProgressLineBar extends View {
    public static final int MAX_PROGRESS = 500;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress;

    public AqiProgressLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.argb(60, 128, 128, 128));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        reachedPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setReachedBarColor(int color) {
        reachedPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..500, so -5 draws as 0 and 700 draws as a full bar.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getHeight();
        float half = stroke / 2f;
        trackPaint.setStrokeWidth(stroke);
        reachedPaint.setStrokeWidth(stroke);
        // Both ends are inset by half the stroke because the round caps reach that far past them,
        // so the bar spans exactly from 0 to the view's width.
        float end = getWidth() - half;
        canvas.drawLine(half, half, end, half, trackPaint);
        if (progress > 0) {
            // With width 200 and height 10, half is 5 and end is 195, so progress 250 ends the
            // reached line at 5 + 190*250/500 = 100.
            canvas.drawLine(half, half, half + (end - half) * progress / MAX_PROGRESS, half, reachedPaint);
        }
    }
}
