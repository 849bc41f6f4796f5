/*
 * Draws a UV index scale as a thick line of coloured level segments, with a label above each
 * boundary and a white dot placed according to the current value. The usable width is split into
 * six equal steps, and the steps are recomputed on every draw. When the default locale is
 * right-to-left, every x coordinate is mirrored around the view width. setValue stores the value
 * and redraws, and the dot's offset is multiplied by scale before it is drawn.
 */
package com.fenvaro.weather.view.widget;

import app.dispatch.ClickDispatcher3;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.view.anim.ViewFractionListener;

import display.DensityUtils;

import weather.radar.R;

public class UvIndexLineView extends View {
    public static final int DEFAULT_VALUE = 0;//默认值

    public final Paint linePaint;
    public final Paint textPaint;
    public final Paint indicatorPaint;
    public int value; //当前值
    public final ValueAnimator animator;
    public float scale = 1f;
    /**
     * Label i is drawn i steps from the start edge, so the dot mapping puts values 3, 6, 8 and 11
     * on the second to fifth labels.
     */
    public final String[] labels = new String[]{"0", "3", "6", "8", "11", "+"};
    public final float strokeWidth;
    public int lastWidth = 0;         //布局宽度
    /**
     * Read once at construction, so a later locale change does not flip the drawing.
     */
    public final boolean isRtl;

    public UvIndexLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ViewFractionListener(this, 1));

        setOnClickListener(new ClickDispatcher3(12, this));

        //线宽 4dp
        strokeWidth = DensityUtils.dpToPx(4f);

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.LEFT);
        //字号13dp
        textPaint.setTextSize(DensityUtils.dpToPx(13f));
        textPaint.setFakeBoldText(true);
        //加粗

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setTextAlign(Paint.Align.CENTER);
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    }
    /**
     * Any level above 3, including the 5 used for the final segment, falls through to the last
     * branch, and so does any negative level.
     */
    public final int getLevelColor(int level){
        if (level == 0 ){
            return getResources().getColor(R.color.uv_level_0);
        }else if (level == 1){
            return getResources().getColor(R.color.uv_level_1);
        }else if (level ==2 ){
            return getResources().getColor(R.color.uv_level_3);
        }else if (level == 3){
            return getResources().getColor(R.color.uv_level_4);
        }else {
            return getResources().getColor(R.color.uv_level_5);
        }
    }

    /**
     * Returns the width from the last onDraw, so it is 0 until the view has drawn once.
     */
    public int getViewWidth() {
        return lastWidth;
    }



    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float padding = 10f;
        float x = getWidth() - padding; //10间距
        float y = getHeight() - strokeWidth - padding;//10间距
        // A step is a sixth of the width minus both paddings, so a 620 px view gives a rate of
        // 100.
        float rate = (getWidth() - padding * 2) / 6f;
        lastWidth = getWidth();

        //零
        linePaint.setColor(getLevelColor(0));
        // The round cap left on the paint gives the scale a rounded start edge.
        if (isRtl) {
            canvas.drawLine(getWidth() - padding - 5f, y, getWidth() - (rate + padding + padding), y, linePaint);
        } else {
            canvas.drawLine(5f, y, rate + padding + padding, y, linePaint);
        }
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                linePaint.setStrokeJoin(Paint.Join.ROUND);
                linePaint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                linePaint.setStrokeJoin(Paint.Join.MITER);
                linePaint.setStrokeCap(Paint.Cap.SQUARE);
            }
            int color = getLevelColor(i);
            linePaint.setColor(color);
            // Segment i ends one padding past the next segment's start, and its label sits at i *
            // rate.
            float prev = i * rate + padding;
            if (isRtl) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(labels[i], getWidth() - (prev - padding), y - 28f, textPaint);
                canvas.drawLine(getWidth() - prev, y, getWidth() - ((i + 1) * rate + padding + padding), y, linePaint);
            } else {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(labels[i], prev - padding, y - 28f, textPaint);
                canvas.drawLine(prev, y, (i + 1) * rate + padding + padding, y, linePaint);
            }

        }
        // The last label keeps the text alignment that the loop left on textPaint. The round cap
        // set here stays on the paint for the first segment of the next draw.
        if (isRtl) {
            canvas.drawText(labels[5], 28, y - 28f, textPaint);
            linePaint.setColor(getLevelColor(5));
            float start = getWidth() - (5 * rate + padding);
            float finish = getWidth() - (x - 20f);
            canvas.drawLine(start, y, finish, y, linePaint);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setColor(getLevelColor(5));
            canvas.drawLine(getWidth() - (x - 60f), y, getWidth() - x, y, linePaint);
        } else {
            canvas.drawText(labels[5], getWidth() - 28, y - 28f, textPaint);
            linePaint.setColor(getLevelColor(5));
            canvas.drawLine(5 * rate + padding, y, x - 20f, y, linePaint);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setColor(getLevelColor(5));
            canvas.drawLine(x - 60f, y, x, y, linePaint);
        }
        int showValue = value;
        // The mapping uses three units per step up to 6, two units per step from 6 to 8, and three
        // units per step above 8. With a rate of 100, value 7 gives 200 + 50 = 250, which puts the
        // dot's centre at 260.
        int distanceX = (int)(showValue <= 6 ? showValue * 1f * rate / 3f : (showValue <= 8  ? (6 * rate / 3f + ( showValue - 6) * rate / 2f) : (6 * rate / 3f + 2 * rate / 2f + (showValue  - 8) * rate / 3f)));
        // The clamp is applied before scale. With a width of 620, value 20 maps to 700 and is cut
        // to 600, so the dot's centre lands at 610.
        if (distanceX > getWidth() - 20)
            distanceX = getWidth() - 20;

        if (isRtl) {
            canvas.drawCircle(getWidth() - (distanceX * scale + 10f), y, 10f, indicatorPaint);
        } else {
            canvas.drawCircle(distanceX * scale + 10f, y, 10f, indicatorPaint);
        }
    }


    /**
     * Caps the value at 20; onDraw's width clamp still applies after that.
     */
    public void setValue(int value) {
        if (value > 20)
            value = 20;
        this.value = value;
        invalidate();
    }
}
