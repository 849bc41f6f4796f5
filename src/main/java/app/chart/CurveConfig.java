/*
 * Holds one laid-out curve together with its value range and pixel bounds, which rows read to draw
 * their slices. setValues fills only the high lists and the bounds, and it never touches the low
 * lists.
 */
package app.chart;

import android.graphics.PointF;

import curvechart.ChartPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Laid-out temperature curves shared by every row of a list: the points of the high (first) and
 * low (second) curve, their labelled dots, the value range both are scaled to and the pixel rows
 * they span. Each row draws its own slice of these curves.
 */
public final class CurveConfig {
    public int count;
    public float maxValue;
    public float minValue;
    public ArrayList<PointF> highPoints;
    public ArrayList<PointF> lowPoints;
    public ArrayList<ChartPoint> highChartPoints;
    public ArrayList<ChartPoint> lowChartPoints;
    public int maxY;
    public int minY;

    /**
     * Lays out one curve: item i sits at the centre of its own step-wide column, and values are
     * scaled into height, keeping half a step free above and below.
     */
    public void setValues(List<? extends Number> values, int step, int height) {
        // Both high lists are replaced on every call, so old points never mix with new ones. An
        // empty input returns here, leaving the value range and the pixel bounds as they were.
        count = values.size();
        highPoints = new ArrayList<>();
        highChartPoints = new ArrayList<>();
        if (count == 0) {
            return;
        }
        // Starting from the float extremes makes the first item both the max and the min.
        maxValue = -Float.MAX_VALUE;
        minValue = Float.MAX_VALUE;
        for (Number value : values) {
            maxValue = Math.max(maxValue, value.floatValue());
            minValue = Math.min(minValue, value.floatValue());
        }
        // When all values are equal this avoids a division by zero: with a range of 1, every point
        // sits at height minus padding.
        float range = maxValue - minValue == 0 ? 1 : maxValue - minValue;
        float padding = step / 2f;
        // Clamped to 0 when height is under one step, which also puts every point on the same row.
        float usable = Math.max(0, height - 2 * padding);
        maxY = Integer.MIN_VALUE;
        minY = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            float value = values.get(i).floatValue();
            // Example: values 10, 20, 15 with step 40 and height 200 give padding 20, usable 160
            // and range 10, so the points are (20,180), (60,20) and (100,100). Higher values get
            // smaller y.
            PointF point = new PointF(i * step + padding, height - padding - (value - minValue) / range * usable);
            highPoints.add(point);
            ChartPoint chartPoint = new ChartPoint();
            chartPoint.point = point;
            chartPoint.value = value;
            chartPoint.label = "°";
            highChartPoints.add(chartPoint);
            // The cast truncates to int. maxY is the row of the lowest value and minY the row of
            // the highest: 180 and 20 in the example.
            maxY = Math.max(maxY, (int) point.y);
            minY = Math.min(minY, (int) point.y);
        }
    }
}
