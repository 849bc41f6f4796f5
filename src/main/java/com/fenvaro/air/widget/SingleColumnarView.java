/*
 * Draws one vertical AQI bar, coloured by air-quality level, with its number above it. target sets
 * the bar height as a fraction of the usable height, and value sets the number and colour.
 * progress, set through setSch, scales both so the bar can grow in. onDraw derives all geometry
 * from the current width and height.
 */
package com.fenvaro.air.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.airquality.AirQualityUtils;

import app.view.anim.ViewFractionListener;

import weather.radar.R;

public class SingleColumnarView extends View {

    public static final int DEFAULT_INDEX = 0;
    // 柱子和点的画笔
    public final Paint columnPaint;
    public final Paint pointPaint;
    public final Paint textPaint;

    public int colorStyle;
    /**
     * value is the shown number, target the height fraction (1 fills the usable height) and
     * progress the 0–1 animation scale.
     */
    public float value = 0, target = 0, progress = 1;
    public int textColor;

    public SingleColumnarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        colorStyle = 0;
        progress = 1;
        textColor = getResources().getColor(R.color.base_aqi_daily_item_columnar_text_color);
        value = 0.0f;
        target = 0.0f;

        // 初始化柱子画笔
        columnPaint = new Paint();
        columnPaint.setAntiAlias(true);
        columnPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化点的画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.GRAY);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setAlpha(140);

        // 初始化文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(AirQualityUtils.spToPx(11));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // A 0-to-1 animator lasting 1.5 seconds whose frames go to ViewFractionListener. It is
        // only configured here.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.addUpdateListener(new ViewFractionListener(SingleColumnarView.this, 0));
    }

    public final ValueAnimator animator;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算实际高度
        float actualValue = target * progress;

        // Half the width serves as the radius of the round ends and as the spacing unit for the
        // layout below.
        float radius = getWidth() / 2f;

        // 更新柱子画笔
        columnPaint.setStrokeWidth(getWidth() / 2.5f);
        pointPaint.setStrokeWidth(getWidth() / 2f);

        // 计算柱子顶部位置（从底部开始绘制）
        float availableHeight = getHeight() - (radius * 3.5f); // 留出顶部文字和底部圆头的空间
        float columnHeight = availableHeight * actualValue;
        // 计算坐标（向上为负y方向）
        float bottomY = getHeight() - radius;           // 最底部位置
        float columnTop = bottomY - columnHeight;       // 柱子顶部位置
        float textY = columnTop - radius;               // 文字垂直位置

        // The number grows with progress, but the colour below uses the full value, so the colour
        // stays fixed during the animation.
        int sch_value = (int) (progress * value);
        // AQI值小于0时绘制灰点
        if (sch_value < 0) {
            // 绘制点（位于底部）
            pointPaint.setColor(Color.GRAY);
            canvas.drawPoint(radius, bottomY, pointPaint);
        } else {
            //绘制数值柱子
            int colorRes = AirQualityUtils.getAirLevelColor((int) value,
                    colorStyle);
            // Zero draws a dot in the level colour instead of a bar.
            if (sch_value == 0) {
                pointPaint.setColor(getResources().getColor(colorRes));
                canvas.drawPoint(radius, bottomY, pointPaint);
            } else {
                columnPaint.setColor(getResources().getColor(colorRes));
                canvas.drawLine(radius, bottomY, radius, columnTop, columnPaint);
            }
        }
        // 绘制数值文字
        textPaint.setColor(textColor);
        // The number is drawn in every case, including a negative one.
        canvas.drawText("" + sch_value, radius, textY, textPaint);
    }

    public void setSch(float newValue) {
        // Clamped to 0–1: 1.3 becomes 1 and -0.2 becomes 0.
        progress = newValue > 1.0f ? 1.0f : newValue < 0.0f ? 0.0f : newValue;
        // 重新绘制
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (textPaint != null) {
            textPaint.setColor(textColor);
        }
        invalidate();
    }
}
