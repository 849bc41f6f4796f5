/*
 * Draws one vertical bar rising from the bottom of the view with a round-capped stroke, and a
 * centred text label just above the bar's top. Stroke width and horizontal position are taken from
 * the view width on every onDraw, while text size and gap are fixed dp values converted at
 * construction. setBarColor and setText store a new value and redraw only when it actually differs
 * from the current one.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Objects;

/**
 * 自定义柱状的view
 */
public class _DashBarView extends View {
    public final Paint barPaint, textPaint;
    /**
     * With a 40 px wide view the stroke is 10 px, and lengthRatio 0.5 puts the bar at x = 20.
     */
    public final float barWidthRatio = 0.25f; // 相对于整个 view，柱子宽度
    public final float lengthRatio = 0.5f;
    public final float textScale = 1;
    public final float heightRatio = 1;
    public final float textSize, gap;
    public String text = "--";
    public int barColor = 0xFF666666;
    public final int textColor = 0xFFFFFFFF;

    public _DashBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize * textScale);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final float strokeWidth = getWidth() * barWidthRatio;
        final float centerX = getWidth() * lengthRatio;

        // 设置画笔的粗细
        barPaint.setStrokeWidth(strokeWidth);

        // 计算文字部分高度（包括间距）
        float textHeight = textPaint.descent() - textPaint.ascent() + gap;

        // 计算竖线可用总高度（不含文字）
        float availableHeight = getHeight() - textHeight;

        // 根据比例计算竖线长度
        float barHeight = availableHeight * heightRatio;

        // 计算竖线的起点和终点 Y 坐标
        float startY = getHeight() - strokeWidth / 2f;
        // Round caps extend strokeWidth/2 past each end, so both ends are pulled inward by that
        // amount to keep the bar inside its space; height 100, barHeight 80 and stroke 10 give
        // startY 95 and endY 25, so the top cap reaches y 20.
        float endY = getHeight() - barHeight + strokeWidth / 2f;
        // When barHeight is smaller than strokeWidth the two ends would cross, so endY is clamped
        // and the bar shrinks to a single round dot at the bottom.
        if (endY > startY) {
            endY = startY;
        }

        // 绘制竖线
        canvas.drawLine(centerX, startY, centerX, endY, barPaint);

        // 文字绘制（位于竖线上方，带间距）
        float textBaseline = endY - gap - textPaint.descent();
        canvas.drawText(text, centerX, textBaseline, textPaint);
    }

    public void setBarColor(int color) {
        if (color != barColor) {
            barColor = color;
            barPaint.setColor(color);
            invalidate();
        }
    }

    public void setText(String value) {
        if (!Objects.equals(text, value)) {
            text = value;
            invalidate();
        }
    }
}
