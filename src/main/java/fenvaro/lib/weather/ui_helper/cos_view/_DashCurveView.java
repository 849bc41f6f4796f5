/*
 * Draws a horizontal line across the full view width with a dot at its centre and a centred text
 * label above the dot, all anchored to the bottom edge. Each line segment starts at the centre and
 * ends half a view width beyond an edge, so after clipping the line runs edge to edge. Sizes are
 * dp values converted once at construction, and setText redraws only when the text changes.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Objects;

/**
 * 自定义左右水平曲线的view
 */
public class _DashCurveView extends View {
    public final Paint linePaint, textPaint;
    public final float textScale = 1;
    public final float textSize, gap, lineWidth, dotSize;
    public String text = "--";
    public final int lineColor = 0xFFFFFFFF;
    public final int textColor = 0xFFFFFFFF;

    public _DashCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        dotSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize * textScale);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 文字绘制（位于点上方，带间距）
        final float textHeight = textPaint.descent() - textPaint.ascent() + gap;
        // 1. 计算布局参数
        final float textHeightWithGap = textHeight + dotSize / 2f; // 文字总高度（包含间距）
        final float availableHeight = getHeight() - dotSize / 2f - textHeightWithGap;//留半个圆给点
        final float centerX = getWidth() / 2f;
        // The dot's centre sits half a dot above the bottom, so the dot touches the bottom edge;
        // height 100 with a 16 px dot gives centerY 92.
        final float centerY = getHeight() - dotSize / 2f - availableHeight * 0;
        final boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);
        if (!Float.isNaN(0f)) {
            // This segment heads toward the start side: left normally, right in right-to-left
            // layouts.
            final float endX = isRtl ? getWidth() + getWidth() / 2f : -getWidth() / 2f;
            final float endY = getHeight() - dotSize / 2f - availableHeight * 0;
            canvas.drawLine(centerX, centerY, endX, endY, linePaint);
        }
        if (!Float.isNaN(0f)) {
            // This segment heads toward the opposite side from the one above.
            final float endX = isRtl ? -getWidth() / 2f : getWidth() + getWidth() / 2f;
            final float endY = getHeight() - dotSize / 2f - availableHeight * 0;
            canvas.drawLine(centerX, centerY, endX, endY, linePaint);
        }

        //绘制圆点
        linePaint.setStrokeWidth(dotSize);// 圆点
        linePaint.setColor(lineColor);
        canvas.drawPoint(centerX, centerY, linePaint);
        linePaint.setStrokeWidth(dotSize * 0.7f);// 内圆点（透明色）
        linePaint.setColor(Color.TRANSPARENT);
        canvas.drawPoint(centerX, centerY, linePaint);

        // The baseline is raised by the descent so the text's lowest pixels sit gap above the
        // dot's top; centerY 92, a 16 px dot and an 8 px gap put the descent line at y 76.
        float textY = centerY - dotSize / 2f - gap - textPaint.descent();
        canvas.drawText(text, centerX, textY, textPaint);
    }

    public void setText(String value) {
        if (!Objects.equals(text, value)) {
            text = value;
            invalidate();
        }
    }
}
