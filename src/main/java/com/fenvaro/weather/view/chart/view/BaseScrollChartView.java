/*
 * Turns series values into pixel positions and drives each draw. The draw derives a value range if
 * none is set, places every point in its slot, grows and refreshes the per-point touch regions,
 * draws the axis lines, then hands the series to the subclass. While an animation's animators are
 * running, the animation owns the point positions and layout is skipped. The inner area is the
 * view minus the padding and minus borderSpacing on every side.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

import app.chart.animation.ChartAnimation;

import chart.axis.ChartAxis;
import chart.series.DataPoint;
import chart.series.DataSeries;

import java.util.ArrayList;

/**
 * Base of the charts: holds the series, maps each value onto the inner chart area (inside the
 * padding and the border spacing) and hands the placed points to the subclass to draw. In
 * VERTICAL orientation the items run left to right and the value axis is vertical; in HORIZONTAL
 * the items run bottom to top and the value axis is horizontal.
 */
public abstract class BaseScrollChartView extends View {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /** One axis's range: values from min to max, labels every step, values multiplied by scaleFactor. */
    public static final class Axis {
        /**
         * min and max are in scaled units, that is, value times scaleFactor. When min equals max,
         * no range is set and updateAxisRange derives one.
         */
        public float min;
        public float max;
        public float step = 1;
        public float scaleFactor = 1;
    }

    /** Whether and how the two axis lines are drawn along the inner chart's bottom and left. */
    public static final class ChartSeriesRenderConfig {
        /**
         * The x axis line runs along the inner bottom and the y axis line along the inner left,
         * both in gridColor at gridThickness.
         */
        public boolean showXAxis = true;
        public boolean showYAxis = true;
        public int gridColor = 0xFFE5E5E5;
        public float gridThickness = 1;
        public final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /** Axis labels: where they go (NONE: none are drawn) and their colour. */
        public ChartAxis.ChartAxisMode axisMode = ChartAxis.ChartAxisMode.NONE;
        public int labelColor = 0xFF000000;
    }

    public Orientation orientation = Orientation.VERTICAL;
    public final Axis verticalAxis = new Axis();
    public final Axis horizontalAxis = new Axis();
    public final ChartSeriesRenderConfig renderConfig = new ChartSeriesRenderConfig();
    public ArrayList<DataSeries> chartData = new ArrayList<>();
    /** One touch region a point, per series. */
    public final ArrayList<ArrayList<Region>> touchRegions = new ArrayList<>();
    /** While true, animation frames do not redraw the chart. */
    public boolean paused;
    /** The axis whose range updateAxisRange last took from the data, and that range. */
    private Axis autoAxis;
    private float autoMin, autoMax;
    public final float borderSpacing;
    /** Draws a frame, in the axis colour, around the inner chart area. */
    public boolean drawBorder;
    /** The animation show started; while it runs the points stay where it moves them. */
    public ChartAnimation chartAnimation;

    public BaseScrollChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp of space between the padding and the inner chart area, or 0 when there is no
        // context.
        borderSpacing = context == null ? 0 : 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public ArrayList<DataSeries> getData() {
        return chartData;
    }

    public void addData(DataSeries series) {
        chartData.add(series);
    }

    /** Sets the values of the first series' points, in order; the chart is drawn anew. */
    public void setValues(float[] values) {
        // Needs at least one series, otherwise get(0) throws. Copying stops at the shorter of
        // values and the point list, so extra values are ignored and extra points keep their old
        // values.
        ArrayList<DataPoint> points = chartData.get(0).points;
        for (int i = 0; i < values.length && i < points.size(); i++) {
            points.get(i).value = values[i];
        }
        invalidate();
    }

    /** Sets the labels and values of the first series' points, in order; refresh draws them. */
    public void setData(String[] labels, double[] values) {
        // Unlike setValues, this does not invalidate. labels must hold at least as many entries as
        // are copied.
        ArrayList<DataPoint> points = chartData.get(0).points;
        for (int i = 0; i < values.length && i < points.size(); i++) {
            points.get(i).label = labels[i];
            points.get(i).value = values[i];
        }
    }

    public void refresh() {
        invalidate();
    }

    /** Removes the data, the point areas and the value range. */
    public void reset() {
        chartData.clear();
        touchRegions.clear();
        // Zeroing the range makes min equal max, so the next updateAxisRange derives it again from
        // whatever data is added.
        valueAxis().min = 0;
        valueAxis().max = 0;
        invalidate();
    }

    public ChartAnimation getChartAnimation() {
        return chartAnimation;
    }

    /** Shows the data through the animation (see startChartAnimation). */
    public void show(ChartAnimation animation) {
        chartAnimation = animation;
        startChartAnimation();
    }

    /**
     * Plays the chart's animation before the next frame: the points rise from the inner chart's
     * bottom (its left in HORIZONTAL) to their values, then the animation's endAction runs.
     */
    public void startChartAnimation() {
        // Waiting for the pre-draw pass means the view already has its size, so the start and end
        // positions are computed against the real inner area.
        OneShotPreDrawListener.add(this, this::animatePoints);
        invalidate();
    }

    private void animatePoints() {
        // With nothing to animate, the end action still runs, so code waiting on it is not left
        // waiting.
        if (chartData.isEmpty() || chartData.get(0).points.isEmpty()) {
            if (chartAnimation.endAction != null) {
                chartAnimation.endAction.run();
            }
            return;
        }
        // The full layout runs first, so the end positions read below are the final ones and the
        // touch regions are ready before the first animated frame.
        updateAxisRange();
        layoutPoints();
        syncRegions();
        updateTouchRegions(touchRegions, chartData);
        ArrayList<float[][]> starts = new ArrayList<>();
        ArrayList<float[][]> ends = new ArrayList<>();
        for (DataSeries series : chartData) {
            float[][] end = series.toPointArray();
            float[][] start = new float[end.length][];
            for (int i = 0; i < end.length; i++) {
                // Each point starts at its own x on the inner bottom, or at its own y on the inner
                // left in HORIZONTAL, so it moves only along the value axis. Entries from
                // toPointArray are read with x at index 0 and y at index 1.
                start[i] = orientation == Orientation.VERTICAL ? new float[]{end[i][0], getInnerChartBottom()}
                        : new float[]{getInnerChartLeft(), end[i][1]};
            }
            starts.add(start);
            ends.add(end);
        }
        chartAnimation.chartHolder = this;
        chartAnimation.series = chartData;
        chartAnimation.startAnimations(starts, ends);
    }

    /** The axis the values are drawn along. */
    public final Axis valueAxis() {
        return orientation == Orientation.VERTICAL ? verticalAxis : horizontalAxis;
    }

    public void setAxisRange(int min, int max) {
        Axis axis = valueAxis();
        axis.min = min;
        axis.max = max;
        // Clearing autoAxis marks this range as set by hand, so updateAxisRange keeps it unless
        // min equals max.
        autoAxis = null;
    }

    public float getStep() {
        return valueAxis().step;
    }

    public float getBorderSpacing() {
        return borderSpacing;
    }

    public float getInnerChartLeft() {
        return getPaddingLeft() + borderSpacing;
    }

    public float getInnerChartRight() {
        return getWidth() - getPaddingRight() - borderSpacing;
    }

    public float getInnerChartTop() {
        return getPaddingTop() + borderSpacing;
    }

    public float getInnerChartBottom() {
        return getHeight() - getPaddingBottom() - borderSpacing;
    }

    /** Keeps the value axis non-empty: with no range set, it spans the values of the data. */
    public void updateAxisRange() {
        Axis axis = valueAxis();
        // Derives the range when none is set (min equals max) or when the current range is exactly
        // the one derived last time. A derived range therefore follows changing data, while a
        // range set by setAxisRange is kept.
        if (axis.min == axis.max || (axis == autoAxis && axis.min == autoMin && axis.max == autoMax)) {
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (DataSeries series : chartData) {
                for (DataPoint point : series.points) {
                    // Values are scaled before they are compared, so with scaleFactor 10 the
                    // values 0.3 and 0.7 give a range of 3 to 7.
                    min = Math.min(min, (float) (point.value * axis.scaleFactor));
                    max = Math.max(max, (float) (point.value * axis.scaleFactor));
                }
            }
            // With no points at all, min stays above max, so the range falls back to 0 and is
            // widened below.
            if (min > max) {
                min = 0;
                max = 0;
            }
            axis.min = min;
            // Equal ends are widened by one, so a single value 5 gives 5 to 6 and the range width,
            // used as a divisor later, is not zero.
            axis.max = max == min ? min + 1 : max;
            autoAxis = axis;
            autoMin = axis.min;
            autoMax = axis.max;
        }
    }

    /** The pixel position of value along the value axis. */
    public final float valueToPixel(double value) {
        Axis axis = valueAxis();
        // In VERTICAL with range 0 to 100, inner top 10 and inner bottom 210, value 25 gives
        // fraction 0.25 and pixel 210 - 0.25 * 200 = 160. Values outside the range fall outside
        // the inner area.
        float fraction = (float) ((value * axis.scaleFactor - axis.min) / (axis.max - axis.min));
        if (orientation == Orientation.VERTICAL) {
            return getInnerChartBottom() - fraction * (getInnerChartBottom() - getInnerChartTop());
        }
        return getInnerChartLeft() + fraction * (getInnerChartRight() - getInnerChartLeft());
    }

    /** Where value 0 lies on the value axis. */
    public float getZeroPosition() {
        return valueToPixel(0);
    }

    /**
     * Places every point: item i sits in the middle of the i-th of size equal slots across the
     * inner area, its value on the value axis. dp.scale keeps the pixels a value unit takes.
     */
    public void layoutPoints() {
        Axis axis = valueAxis();
        boolean vertical = orientation == Orientation.VERTICAL;
        // In HORIZONTAL the items start at the inner bottom and run upward, which is why the slot
        // formula uses a minus sign.
        float start = vertical ? getInnerChartLeft() : getInnerChartBottom();
        float length = vertical ? getInnerChartRight() - getInnerChartLeft() : getInnerChartBottom() - getInnerChartTop();
        // Pixels per scaled value unit along the value axis. This relies on max differing from
        // min, which updateAxisRange ensures before onDraw calls this.
        float unit = vertical ? (getInnerChartBottom() - getInnerChartTop()) / (axis.max - axis.min)
                : (getInnerChartRight() - getInnerChartLeft()) / (axis.max - axis.min);
        for (DataSeries series : chartData) {
            int size = series.points.size();
            for (int i = 0; i < size; i++) {
                DataPoint point = series.points.get(i);
                // Items sit in the centres of their slots: inner left 10, width 400 and 4 points
                // put them at 60, 160, 260 and 360.
                float slot = start + (vertical ? 1 : -1) * length * (i + 0.5f) / size;
                float value = valueToPixel(point.value);
                point.x = vertical ? slot : value;
                point.y = vertical ? value : slot;
                point.scale = unit;
            }
            series.dirty = true;
        }
    }

    /** Colours a paint for a series: alpha follows the animation progress, colors makes a gradient. */
    public final void applyColors(Paint paint, float progress, int[] colors) {
        // Runs after the caller's setColor, because setColor replaces the alpha. A progress of 0.5
        // gives alpha 127.
        paint.setAlpha((int) (progress * 255));
        // A vertical gradient across the inner area is used only for two or more colours whose
        // first two differ. Otherwise any earlier shader is cleared so the plain colour shows.
        if (colors != null && colors.length > 1 && colors[0] != colors[1]) {
            paint.setShader(new LinearGradient(getInnerChartLeft(), getInnerChartTop(), getInnerChartLeft(),
                    getInnerChartBottom(), colors, null, Shader.TileMode.MIRROR));
        } else {
            paint.setShader(null);
        }
    }

    private void syncRegions() {
        // Only grows the lists, never shrinks them, so every series index and point index a
        // subclass uses has a Region. Regions left over from larger data stay until reset.
        while (touchRegions.size() < chartData.size()) {
            touchRegions.add(new ArrayList<>());
        }
        for (int i = 0; i < chartData.size(); i++) {
            ArrayList<Region> regions = touchRegions.get(i);
            while (regions.size() < chartData.get(i).points.size()) {
                regions.add(new Region());
            }
        }
    }

    public ArrayList<ArrayList<Region>> getEntryAreas() {
        return touchRegions;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the first series has points and the view has a width.
        if (chartData.isEmpty() || chartData.get(0).points.isEmpty() || getWidth() == 0) {
            return;
        }
        // While animators run they own the point positions, so layout is skipped to keep the
        // points from snapping to their final places.
        if (chartAnimation == null || chartAnimation.animators.isEmpty()) {
            updateAxisRange();
            layoutPoints();
        }
        // Regions are refreshed every frame, so touches match the positions just drawn, whether
        // animated or not.
        syncRegions();
        updateTouchRegions(touchRegions, chartData);
        drawAxes(canvas);
        onDraw(canvas, chartData);
    }

    public final void drawAxes(Canvas canvas) {
        ChartSeriesRenderConfig config = renderConfig;
        config.axisPaint.setColor(config.gridColor);
        config.axisPaint.setStrokeWidth(config.gridThickness);
        if (config.showXAxis) {
            canvas.drawLine(getInnerChartLeft(), getInnerChartBottom(), getInnerChartRight(), getInnerChartBottom(), config.axisPaint);
        }
        if (config.showYAxis) {
            canvas.drawLine(getInnerChartLeft(), getInnerChartTop(), getInnerChartLeft(), getInnerChartBottom(), config.axisPaint);
        }
        if (drawBorder) {
            config.axisPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(getInnerChartLeft(), getInnerChartTop(), getInnerChartRight(), getInnerChartBottom(), config.axisPaint);
        }
    }

    /**
     * Called after the axes are drawn, so the series paint over them. onDraw passes chartData as
     * visibleSeries.
     */
    public abstract void onDraw(Canvas canvas, ArrayList<DataSeries> visibleSeries);

    /**
     * Receives regions already sized to at least one per point. The subclass sets each point's hit
     * area.
     */
    public abstract void updateTouchRegions(ArrayList<ArrayList<Region>> touchRegions, ArrayList<DataSeries> visibleSeries);
}
