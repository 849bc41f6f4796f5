/*
 * Maps a horizontal scroll offset onto a grid of chart item slots, each ITEM_WIDTH wide, and reads
 * the value under that offset. getScrollBarX turns the scroll view's width and the item counts
 * into a chart x using scale and zoom. getScrollBarY and getScrollItemIndex walk the points of the
 * first data series to find the slot that x falls in, and getScrollBarY interpolates y between
 * neighbouring points. The item count comes from the first series when data exists and from
 * itemCount (set by setSize) otherwise, and onMeasure sizes the view to itemCount slots.
 */
package com.fenvaro.weather.view.chart.view;

import android.graphics.Canvas;
import android.graphics.Region;
import android.util.Log;

import chart.series.DataPoint;
import chart.series.DataSeries;
import chart.series.LineSeries;
import display.DensityUtils;

import java.util.ArrayList;

public final class ScrollableChartView extends BaseScrollChartView {

    /**
     * Width of one item slot in pixels, used as the step for every x walk below and for the
     * measured width.
     */
    public static final int ITEM_WIDTH = (int) DensityUtils.dp(60); // 60dp,滑动
    public float scale;
    public int currentItemIndex;
    public int itemCount;
    public float zoom;

    protected ScrollableChartView() {
        super(null, null);
    }

    /**
     * Returns 0 until zoom is nonzero and a scroll view exists, so the division by zoom below
     * never runs on zero.
     */
    private float getScrollBarX() {
        if (zoom == 0 || scrollView == null) {
            Log.d("onDraw140", ": " + 0 + "____" + currentItemIndex + "_____");
            return 0;
        }
        int itemWidth = ITEM_WIDTH;
        float scrollBarX;
        if (getData() != null && getData().size() > 0) {
            LineSeries lineSeries = (LineSeries) getData().get(0);
            // Example: 10 points, itemCount 12, item width 180, view width 1080 gives (10-1-2)*180
            // - 540 = 720, then times scale/zoom; each extra item beyond the point count shifts
            // the result one slot left.
            scrollBarX = ((lineSeries.points.size() - 1
                    - (itemCount - lineSeries.points.size())) * itemWidth
                    - scrollView.getWidth() / 2f) * scale / zoom;
            Log.d("onDraw145", ": " + scrollBarX + "____" + currentItemIndex + "_____" + zoom);
        } else {
            // Without data the offset uses itemCount and two thirds of the view width instead of
            // half.
            scrollBarX = ((itemCount - 1) * itemWidth - scrollView.getWidth() / 1.5f) * scale / zoom;
        }
        return scrollBarX;
    }

    /**
     * Any exception, such as a first series that is not a LineSeries, yields 0.
     */
    private int getScrollBarY() {
        try {
            if (getData() == null || getData().isEmpty()) {
                return 0;
            }
            LineSeries lineSeries = (LineSeries) getData().get(0);
            int size = lineSeries.points.size();
            int result = 0;
            float scrollBarX = getScrollBarX();
            int itemWidth = ITEM_WIDTH;
            int zeroWidth = 0;
            DataPoint previousItem = null;
            DataPoint nextItem = null;
            int i;
            // Stops at the first slot whose right edge passes scrollBarX; if none does, i ends at
            // the point count and previousItem stays null.
            for (i = 0; i < lineSeries.points.size() && i < lineSeries.points.size(); i++) {
                zeroWidth += itemWidth;
                if (scrollBarX < zeroWidth) {
                    previousItem = lineSeries.getPoint(i);
                    break;
                }
            }
            // When x lies in the last slot or beyond all points, the last point's y is returned
            // without interpolation.
            if (size - 1 < lineSeries.points.size() && i + 1 >= size) {
                return (int) lineSeries.getPoint(size - 1).y;
            }

            if (i + 1 < lineSeries.points.size()) {
                nextItem = lineSeries.getPoint(i + 1);
            }
            if (previousItem != null && nextItem != null) {
                float previousNum = previousItem.y;
                float nextNum = nextItem.y;
                float coefficient = nextNum - previousNum;
                // 在相邻两点之间线性插值
                result = (int) ((float) (scrollBarX - i * itemWidth) * 1.0 / itemWidth * coefficient + previousNum);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public float getMaxY() {
        return 0;
    }

    public float getMinY() {
        return 0;
    }

    /**
     * Prefers the first series' point count over itemCount.
     */
    public int getItemSize() {
        if (getData() != null && getData().size() > 0) {
            return ((DataSeries) getData().get(0)).points.size();
        }
        return itemCount;
    }

    public final int getScrollItemIndex() {
        float ourRightX = getScrollBarX();
        int size = getItemSize();
        // Slots here start at ITEM_WIDTH minus 40dp (minus 20dp when there are fewer points than
        // itemCount), so slot i covers (i*60-40, i*60+20] dp, offset from the grid getScrollBarY
        // uses.
        int zeroWidth = (int) (ITEM_WIDTH - DensityUtils.dp(40));
        if (size < itemCount) {
            zeroWidth = (int) (ITEM_WIDTH - DensityUtils.dp(20));
        }

        if (getData() != null && getData().size() > 0) {
            size = ((LineSeries) getData().get(0)).points.size();
        }

        for (int i = 0; i < size; i++) {
            if (zeroWidth - ITEM_WIDTH < ourRightX && ourRightX <= zeroWidth) {
                return i;
            }
            zeroWidth += ITEM_WIDTH;
        }

        // After the loop zeroWidth exceeds ITEM_WIDTH whenever there is at least one point, so the
        // last index is returned; with no points the loop never runs and 0 is returned.
        if (zeroWidth > ITEM_WIDTH) {
            return size - 1;
        }

        return 0;
    }

    /**
     * Total content width: one slot per point of the first series, else one per itemCount.
     */
    public float getViewWidth() {
        if (getData() != null && getData().size() > 0) {
            return ((DataSeries) getData().get(0)).points.size() * ITEM_WIDTH;
        }
        return itemCount * ITEM_WIDTH;
    }

    public void setSize(int size) {
        this.itemCount = size;
    }

    @Override
    public final void drawData(Canvas canvas, ArrayList<DataSeries> data) {
        for (DataSeries dataSeries : data) {
            LineSeries lineSeries = (LineSeries) dataSeries;
            if (lineSeries.drawInterPaths) {
                throw null;
            }
        }
    }


    @Override
    public final void fillRegions(ArrayList<ArrayList<Region>> regions, ArrayList<DataSeries> data) {
        try {
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; j < data.get(0).points.size(); j++) {
                    float xPosition = data.get(i).getPoint(j).x;
                    float yPosition = data.get(i).getPoint(j).y;
                    regions.get(i).get(j).set((int) (xPosition - 0), (int) (yPosition - 0),
                            (int) (xPosition + 0), (int) (yPosition + 0));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Number of slots beyond the first series' points; 1 when there is no data.
     */
    public int getDvalueItemSize() {
        if (getData() != null && getData().size() > 0) {
            return itemCount - ((DataSeries) getData().get(0)).points.size();
        }
        return 1;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is itemCount slots whatever the parent allows, so setSize must be called before
        // layout for the view to reach its full scrollable width.
        setMeasuredDimension(ITEM_WIDTH * itemCount, heightMeasureSpec);
    }

}
