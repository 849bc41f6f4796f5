/*
 * Adds bar drawing to the chart base. After the base places the points, the subclass recomputes
 * bar spacing from the data. Bars are drawn as rounded rectangles from the shared BarStyle, and
 * their value labels sit outside the bar's free end.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import chart.series.DataSeries;

import java.util.ArrayList;

/**
 * Base of the bar charts: bar width from the row spacing, and the bar shapes with or without the
 * value written past their end.
 */
public abstract class BaseChartView extends BaseScrollChartView {
    public final BarStyle barStyle = new BarStyle();
    public float barWidth;

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner radius is 4 dp, or 0 when there is no context.
        barStyle.cornerRadius = context == null ? 0 : 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void layoutPoints() {
        super.layoutPoints();
        // Runs after the base layout, so the subclass sees the final point positions and the
        // current axis range.
        updateBarSpacing(chartData);
    }

    public abstract void updateBarSpacing(ArrayList<DataSeries> dataSeries);

    public final void drawBar(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawRoundRect(new RectF(left, top, right, bottom), barStyle.cornerRadius, barStyle.cornerRadius, barStyle.barPaint);
    }

    /** A bar growing right from the zero line with its value written after its right end. */
    public final void drawScaledBar(Canvas canvas, int left, int top, int right, int bottom, double value) {
        drawBar(canvas, left, top, right, bottom);
        // The int cast truncates toward zero, so 12.7 prints as 12. The label starts 16 px past
        // the bar's right end, with its baseline 2 px above the bar's bottom.
        canvas.drawText((int) value + barStyle.valueSuffix, right + 16, bottom - 2, barStyle.textPaint);
    }

    /** A bar growing left from the zero line with its value written before its left end. */
    public final void drawScaledNegativeBar(Canvas canvas, int left, int top, int right, int bottom, double value) {
        drawBar(canvas, left, top, right, bottom);
        // The absolute value drops the minus sign, so -3.9 prints as 3. Measuring the label puts
        // its right end 16 px before the bar's left end.
        String label = (int) Math.abs(value) + barStyle.valueSuffix;
        canvas.drawText(label, left - 16 - barStyle.textPaint.measureText(label), bottom - 2, barStyle.textPaint);
    }
}
