/*
 * Draws each series as a stroked line through its laid-out points and marks the point that matches
 * the horizontal scroll position with a filled dot. setScrollOffset stores the scroll values and
 * redraws. getScrolledIndex turns those values into the index of the marked point. getViewWidth
 * gives the scroll view the content width from the first series' point count.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import chart.series.DataPoint;
import chart.series.DataSeries;

import java.util.ArrayList;

/**
 * A plain line chart for a TrendHorizontalScrollView: each series is a polyline through its
 * points, one itemWidth a point, and the point under the scroll position gets a dot.
 */
public class LineChartView extends BaseScrollChartView implements ChartView {
    public final int itemWidth;
    public float maxScrollX;
    public float scrollPosition;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Each point takes 60 dp, so 24 points make the chart 1440 dp wide. The line is 2 dp
        // thick.
        itemWidth = (int) (60 * density);
        linePaint.setStrokeWidth(2 * density);
    }

    @Override
    public float getViewWidth() {
        return chartData.isEmpty() ? 0 : chartData.get(0).points.size() * itemWidth;
    }

    @Override
    public void setScrollOffset(float maxScrollX, float scrollPosition) {
        this.maxScrollX = maxScrollX;
        this.scrollPosition = scrollPosition;
        invalidate();
    }

    /** The index of the point under the scroll position: 0 at the start, the last at the end. */
    public final int getScrolledIndex() {
        int size = chartData.isEmpty() ? 0 : chartData.get(0).points.size();
        // With no points, or nothing to scroll, the first point is selected.
        if (size == 0 || maxScrollX <= 0) {
            return 0;
        }
        // Maps the scroll fraction onto indexes 0 to size-1 and rounds. For example, 24 points,
        // maxScrollX 1000 and position 500 give 11.5, which rounds to 12.
        return Math.min(size - 1, Math.max(0, Math.round(scrollPosition / maxScrollX * (size - 1))));
    }

    @Override
    public void onDraw(Canvas canvas, ArrayList<DataSeries> visibleSeries) {
        int selected = getScrolledIndex();
        for (DataSeries series : visibleSeries) {
            Path path = new Path();
            for (int i = 0; i < series.points.size(); i++) {
                DataPoint point = series.points.get(i);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(series.points.get(0).color);
            // Called after setColor, because setColor resets the alpha. Passing null colours gives
            // a plain line whose alpha is the series' progress.
            applyColors(linePaint, series.progress, null);
            canvas.drawPath(path, linePaint);
            // The index comes from the first series and is used for every series.
            DataPoint point = series.points.get(selected);
            linePaint.setStyle(Paint.Style.FILL);
            // The dot's radius is twice the stroke width, which is 4 dp.
            canvas.drawCircle(point.x, point.y, linePaint.getStrokeWidth() * 2, linePaint);
        }
    }

    @Override
    public void updateTouchRegions(ArrayList<ArrayList<Region>> touchRegions, ArrayList<DataSeries> visibleSeries) {
        for (int s = 0; s < visibleSeries.size(); s++) {
            ArrayList<DataPoint> points = visibleSeries.get(s).points;
            for (int i = 0; i < points.size(); i++) {
                DataPoint point = points.get(i);
                // Each point's hit area is a full-height column, itemWidth wide and centred on the
                // point's x.
                touchRegions.get(s).get(i).set((int) point.x - itemWidth / 2, 0, (int) point.x + itemWidth / 2, getHeight());
            }
        }
    }
}
