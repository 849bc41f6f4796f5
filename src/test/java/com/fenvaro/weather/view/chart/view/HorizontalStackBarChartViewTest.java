/*
 * Draws a two-row stacked horizontal bar chart onto a canvas that records bar rectangles, then
 * checks the axis limits, the zero line, the bar height and the first two bars against values
 * worked out from the inner chart area.
 */
package com.fenvaro.weather.view.chart.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import chart.series.BasicDataPoint;
import chart.series.BasicDataSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(WeatherTestRunner.class)
public class HorizontalStackBarChartViewTest {

    /**
     * Keeps a copy of every rounded bar rectangle and draws nothing; the copy still holds its
     * values if the chart reuses one RectF for each bar.
     */
    static final class RecordingCanvas extends Canvas {
        final List<RectF> bars = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            bars.add(new RectF(rect));
        }

        @Override
        public void drawRect(Rect rect, Paint paint) {
            // The square joins between segments are not looked at.
        }
    }

    /**
     * Each series adds one value to each row: its first point goes to row 0 and its second to row
     * 1.
     */
    static BasicDataSeries series(double... values) {
        BasicDataSeries series = new BasicDataSeries();
        for (double value : values) {
            BasicDataPoint point = new BasicDataPoint();
            point.value = value;
            series.points.add(point);
        }
        return series;
    }

    @Test
    public void stackedSumsSetTheAxisAndBarsGrowBothWaysFromZero() {
        HorizontalStackBarChartView chart = new HorizontalStackBarChartView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        chart.addData(series(3, 5));
        chart.addData(series(-2.4, 1.2));
        // layout gives the view its 400 by 200 size, from which the inner chart area is measured.
        chart.layout(0, 0, 400, 200);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);

        // Positive stacks 3 and 6.2 round up to 7; the negative stack -2.4 rounds away to -3.
        assertEquals(-3f, chart.horizontalAxis.min, 0);
        assertEquals(7f, chart.horizontalAxis.max, 0);
        float left = chart.getInnerChartLeft();
        float width = chart.getInnerChartRight() - left;
        // The axis spans 10 units, from -3 to 7, so zero lies 3/10 of the inner width from the
        // inner left edge, at left + 0.3 × width.
        float zero = left + 3f / 10 * width;
        assertEquals(zero, chart.getZeroPosition(), 0.01f);
        // Row 0 is the lower half of the inner area; the bar fills it, less nothing between rows.
        float rowHeight = (chart.getInnerChartBottom() - chart.getInnerChartTop()) / 2;
        assertEquals(rowHeight, chart.barWidth, 0.01f);

        RectF positive = canvas.bars.get(0);
        // Edges are compared with truncated values, with a 1 px margin where rounding can differ;
        // the positive bar of row 0 runs from zero over 3 of the 10 units.
        assertEquals((int) zero, positive.left, 0);
        assertEquals((int) (zero + 3f / 10 * width), positive.right, 1);
        assertEquals((int) (chart.getInnerChartBottom() - rowHeight), positive.top, 1);
        RectF negative = canvas.bars.get(1);
        // The -2.4 of row 0 runs left from zero by 2.4 of the 10 units.
        assertEquals((int) (zero - 2.4f / 10 * width), negative.left, 1);
        assertEquals((int) zero, negative.right, 0);
    }
}
