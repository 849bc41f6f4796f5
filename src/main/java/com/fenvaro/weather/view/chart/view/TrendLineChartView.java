/*
 * Draws one or more line series as a fixed-width trend chart. Each series is a polyline or a
 * Bézier-smoothed curve, with an optional gradient fill, dashed drop lines, side fills beyond the
 * first and the visibleCount-th point, and highlighted dots. The host pushes scroll state through
 * setScrollOffset, which stores it and invalidates. onDraw then maps the scroll fraction to a
 * tooltip x position, turns that x into the index of the item under the tooltip, formats that
 * item's label by labelMode, and interpolates the line's height to move the tooltip vertically.
 * The Paint objects live in a ChartPaints holder that onAttachedToWindow fills, so drawing relies
 * on the view being attached.
 */
package com.fenvaro.weather.view.chart.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ids.StyleableIds;
import chart.series.DataPoint;
import chart.series.DataSeries;
import chart.series.LabeledDataPoint;
import chart.series.LineSeries;
import display.DensityUtils;
import widget.ToolTipCardView;

import java.util.ArrayList;
import java.util.Locale;

import weather.radar.R;

public class TrendLineChartView extends BaseScrollChartView implements ChartView {
    /**
     * 控制样条的平滑度，0为直线，0.35为默认平滑
     */
    public static float smoothFactor = 0.35f;

    /**
     * Sets vertical orientation and reads the dot hit radius from resources. The ChartPaints
     * holder is created here, but its Paint fields stay null until onAttachedToWindow fills them.
     */
    public TrendLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(Orientation.VERTICAL);
        context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.wheelIds,
                0, 0
        );


        // 初始化画笔
        paints = new ChartPaints();
        dotRegionRadius = context.getResources().getDimension(R.dimen.dot_region_radius);
    }

    /**
     * Half the side of the square touch region that updateTouchRegions builds around each point.
     */
    public final float dotRegionRadius;

    /**
     * Extremes of the last series passed to updateValueRange, recomputed on every dirty draw and
     * read through getMaxY and getMinY.
     */
    public float maxY, minY;
    /**
     * Maps the scroll fraction scrollPosition / maxScrollX linearly onto the tooltip's x track,
     * and returns 0 until both a scroll range and a tooltip exist. With data, the track is (2 *
     * itemSize - visibleCount - 1) item widths minus half the tooltip width. For example, 15
     * points, visibleCount 10, itemWidth 180 px and a 120 px tooltip give 19 * 180 - 60 = 3360 px,
     * so half scrolled puts the tooltip at 1680 px. Without data, the track is visibleCount - 1
     * items minus two thirds of the tooltip width.
     */
    private float getScrollBarX() {
        if (maxScrollX == 0 || toolTip == null) {
            Log.d("onDraw140", ": 0____"+ currentItemIndex +"_____" );
            return 0;
        }

        float scrollBarX;
        if (DensityUtils.isEmpty(getData())) {
            scrollBarX = (float) ((visibleCount - 1) * itemWidth - toolTip.getWidth()/1.5f) * scrollPosition / maxScrollX;
        }else {
            scrollBarX = (float) ((getItemSize() * 2 - visibleCount-1) * itemWidth - ((float) toolTip.getWidth() / 2)) * scrollPosition / maxScrollX;
            Log.d("onDraw145", ": "+  scrollBarX +"____" + currentItemIndex+"_____" +  maxScrollX);
        }
        return scrollBarX;
    }

    /**
     * Scroll range and current offset as pushed by setScrollOffset; a zero range turns off tooltip
     * tracking in getScrollBarX and onDraw.
     */
    public float maxScrollX = 0;
    public float scrollPosition = 0;
    /**
     * Set by showTooltip; while it is null, onDraw does no scroll tracking and drawPoints rings no
     * current item.
     */
    public ToolTipCardView toolTip;

    /**
     * Stores the host's scroll state and invalidates, so the next onDraw repositions the tooltip;
     * nothing is computed here.
     */
    @Override
    public void setScrollOffset(float maxScrollX, float scrollPosition) {
        this.maxScrollX = maxScrollX;
        this.scrollPosition = scrollPosition;
        invalidate();
    }
    /**
     * Index of the item under the tooltip, rewritten by onDraw from getIndexAtScroll and used by
     * drawPoints to ring that point.
     */
    public int currentItemIndex = 0;
    /**
     * Point ringed while showTodayMarker is set; the default -1 matches no point, so no ring is
     * drawn.
     */
    public int selectedIndex = -1;
    /** Rings the point at selectedIndex (the constellation trends' today). */
    public boolean showTodayMarker;
    /**
     * Chooses both the text built by formatLabel and how onDraw updates the tooltip. Mode 0 sets
     * text and an icon, 1 sets text and rotates the icon, 2 to 4 set text only, and any other
     * value, 5 included, leaves the tooltip untouched.
     */
    public int labelMode;
    /** The tooltip follows the scroll position. */
    public boolean scrollable;

    /** Puts the tooltip beside the chart (in the chart's parent) and plays its enter animation. */
    public void showTooltip(ToolTipCardView tooltip) {
        toolTip = tooltip;
        // The chart's parent must be a ViewGroup for this cast to succeed; a tooltip that already
        // has a parent is reused where it is, not moved.
        if (tooltip.getParent() == null) {
            ((ViewGroup) getParent()).addView(tooltip);
        }
        tooltip.show();
    }
    /**
     * Number of item slots the view is measured for. It is also the fallback item count when there
     * is no data, and the point index where drawRightArea starts.
     */
    public int visibleCount = 10;

    /**
     * Changing the slot count changes the measured width, so a new layout pass is requested.
     */
    public void setSize(int size) {
        this.visibleCount = size;
        requestLayout();
    }

    /**
     * Returns the screen y of the first series' line under the tooltip, by linear interpolation
     * between the two points around scrollBarX. With no data or on any exception it returns 0,
     * which onDraw treats as no vertical offset.
     */
    private int getScrollBarY() {
        try {
            if (getData() == null || getData().isEmpty()) {
                return 0;
            }

            LineSeries series = (LineSeries) getData().get(0);


            int itemWidth = TrendLineChartView.itemWidth;

            int size = series.points.size();
            float scrollBarX = (float) getScrollBarX();

            DataPoint currentPoint = null, nextPoint;

            // Finds index = floor(scrollBarX / itemWidth) by stopping at the first slot whose
            // right edge exceeds scrollBarX; if no slot does, index ends at the point count.
            int index = 0;
            for (int offset = 0; index < series.points.size() && index < series.points.size(); index++) {
                offset += itemWidth;
                if (scrollBarX < offset) {
                    currentPoint = series.getPoint(index);
                    break;
                }
            }

            // When the tooltip is over the last point or past the end, there is no next point to
            // blend toward, so the last point's height is used directly.
            if (size - 1 < series.points.size() && index + 1 >= size) {
                return (int) (series.getPoint(size - 1).y);
            }

            // 如果找到了当前点，则计算下一个点和偏移
            if (index + 1 < series.points.size()) {
                nextPoint = series.getPoint(index + 1);

                // 计算相邻点之间的偏移量
                double rate = (scrollBarX - (index * itemWidth)) * 1.0d / itemWidth;
                // rate is the fraction of the way across the slot. With itemWidth 180 and
                // scrollBarX 270, index is 1 and rate is 0.5, so the height lies halfway between
                // points 1 and 2 and is truncated to int.
                int currentHeight = (int) (currentPoint.y + (nextPoint.y - currentPoint.y) * rate);
                return currentHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;

    }


    /*根据滚动位置，滚动条距離左侧的距離 计算出展示当前索引*/
    public final int getIndexAtScroll() {


        // Sorts scrollBarX into item slots shifted left by 40dp, or by 10dp when there are fewer
        // items than visibleCount, so slot i covers (i * itemWidth - shift, (i + 1) * itemWidth -
        // shift]. With itemWidth 180 px and a 120 px shift, slot 0 is (-120, 60] and slot 1 is
        // (60, 240], so scrollBarX 200 gives index 1. A scrollBarX of exactly 0 returns index 0 at
        // once.
        float scrollBarX = getScrollBarX();

        if (scrollBarX == 0) {
            return 0;
        }
        int itemWidth = TrendLineChartView.itemWidth;
        int centerOffset = (int) (itemWidth - DensityUtils.dpToPx(40f));

        int startIndex, endIndex;


        int size = getItemSize();
        if (size < visibleCount) {
            //点太少
            centerOffset = (int) (itemWidth - DensityUtils.dpToPx(10f));
        }

        startIndex = 0;
        // The slot count comes from the first series' points when there is data; otherwise it
        // comes from getItemSize, which then falls back to visibleCount.
        if (DensityUtils.isEmpty(getData())) {
            endIndex = size;
        } else {
            endIndex = ((LineSeries) getData().get(0)).points.size();
        }

        // 遍历各点，找到包含 scrollBarX 的点
        for (int i = startIndex; i < endIndex; i++) {
            int start = centerOffset - itemWidth;
            int end = centerOffset;
            if (start < scrollBarX && scrollBarX <= end) {
                return i;
            }
            centerOffset += itemWidth;
        }

        //上面的循环没有返回 说明超出最后一页
        if(centerOffset>itemWidth){
            return endIndex -1;
        }
        return 0;
    }

    /**
     * Only series flagged dirty are drawn. For each one the order is: build the path, fill the
     * area under it, stroke the line, draw the side fills and dashed drop lines, rescan the value
     * range, update the tooltip, and finally draw the dots so they sit on top. Any exception is
     * logged and ends drawing for the remaining series.
     */
    @Override
    public final void onDraw(Canvas canvas, ArrayList<DataSeries> visibleSeries) {
        ChartPaints paints = this.paints;
        try {
            for (DataSeries dataSeries : visibleSeries) {
                LineSeries series = (LineSeries) dataSeries;
                if (series.dirty) {
                    // 从 DataSeries 中读取样式参数
                    paints.linePaint.setColor(series.color);
                    paints.linePaint.setStrokeWidth(series.lineThickness);
                    boolean showLabels2 = series.showLabels2;
                    applyColors(paints.linePaint, series.progress, series.labelColors);
                    paints.linePaint.setPathEffect(null);

                    // 使用平滑路径或折线路径
                    ArrayList<DataPoint> points = series.points;
                    Path linePath;
                    // showLabels2 selects the Bézier path from buildSmoothPath; otherwise the
                    // points are joined with straight segments.
                    if (showLabels2) {
                        linePath = buildSmoothPath(series);
                    } else {
                        linePath = new Path();
                        for (int i = 0, size = points.size(); i < size; i++) {
                            if (i == 0) {
                                linePath.moveTo(series.getPoint(i).x, series.getPoint(i).y);
                            } else {
                                linePath.lineTo(series.getPoint(i).x, series.getPoint(i).y);
                            }
                        }
                    }


                    // 绘制渐变区域
                    if (series.customColors) {
                        // The fill uses a copy of the line path closed down to the inner bottom,
                        // so the path that gets stroked stays open.
                        Path areaPath = new Path(linePath);
                        closeAreaPath(areaPath, series);
                        canvas.drawPath(areaPath, paints.areaPaint);
                    }

                    // Forces the line fully opaque, whatever alpha series.color or applyColors
                    // left on the paint.
                    paints.linePaint.setAlpha(255);
                    canvas.drawPath(linePath, paints.linePaint);

                    //绘制左右补充区域
                    if(showFill) {
                        // Both side fills need at least two points; drawRightArea also needs at
                        // least visibleCount points and otherwise draws nothing.
                        drawLeftArea(canvas, series);
                        drawRightArea(canvas, series);
                    }



                    // 绘制虚线
                    if (series.showValues) {
                        // Each point gets a vertical dashed line from its y down to the inner
                        // chart bottom, drawn with gridPaint's 10 px on, 10 px off dash.
                        for (int i = 0, size = points.size(); i < size; i++) {
                            float startX = series.getPoint(i).x;
                            float startY = series.getPoint(i).y;
                            float endX = series.getPoint(i).x;
                            float endY = super.getInnerChartBottom();
                            canvas.drawLine(startX, startY, endX, endY, paints.gridPaint);
                        }
                    }


                    // This runs for every dirty series, so maxY and minY end up describing the
                    // last one drawn.
                    updateValueRange(series);

                    /*实时刷新尺表盘数字 刻度和旋转角度*/
                    if (scrollable && toolTip != null && maxScrollX != 0) {
                        // Tooltip tracking runs only when scrollable is set, a tooltip is attached
                        // and a scroll range exists.
                        float scrollBarX = getScrollBarX();
                        Log.d("onDraw146", ": " + scrollBarX + "____" + currentItemIndex + "_____");

                        // lastScrollX starts at -1, so the first frame always updates. Later
                        // frames skip the work while the x position is unchanged, except at 0,
                        // which is always refreshed.
                        if (scrollBarX != lastScrollX || scrollBarX == 0) {

                            // 更新 ToolTipCardView 的位置
                            toolTip.setTranslationX(scrollBarX);

                            //刷新标签滚动到第几个刻度尺 更新currentItemIndex
                            currentItemIndex = getIndexAtScroll();
                            // The label belongs to the item under the tooltip, and the same index
                            // selects the icon or the rotation below.
                            String label =  formatLabel(series, currentItemIndex);


                            if (labelMode == 0) {
                                // In mode 0, the int stored in pointColors at this index is used
                                // as the icon's image resource id.
                                int icon = series.pointColors[currentItemIndex];
                                ToolTipCardView toolTip = this.toolTip;
                                TextView valueText = toolTip.valueText;
                                // Text is set only when it differs from the cached currentText, so
                                // an unchanged label does not trigger setText on every frame.
                                if (valueText != null && !toolTip.currentText.equals(label)) {
                                    valueText.setText(label);
                                    toolTip.currentText = label;
                                }
                                AppCompatImageView iconView = toolTip.iconView;
                                if (iconView != null) {
                                    iconView.setImageResource(icon);
                                }

                            } else if(labelMode == 1){
                                // 角度
                                float rotation = (float) series.rotationAngles[currentItemIndex];
                                ToolTipCardView toolTip = this.toolTip;
                                TextView valueText = toolTip.valueText;
                                if (valueText != null && !toolTip.currentText.equals(label)) {
                                    valueText.setText(label);
                                    toolTip.currentText = label;
                                }
                                View iconView = toolTip.iconView;
                                if (iconView != null && rotation != toolTip.currentRotation) {
                                    // The animation starts only when the angle changes, so later
                                    // frames over the same item do not restart the 500 ms
                                    // rotation.
                                    iconView.animate().rotation(rotation).setDuration(500L).start();
                                    toolTip.currentRotation = rotation;
                                }

                            } else if(labelMode == 3){
                                toolTip.setText(label);
                            }else if(labelMode == 2){
                                toolTip.setText(label);
                            }else if(labelMode == 4){
                                toolTip.setText(label);
                            }

                            //进行上下滚动
                            float currentY = series.getPoint(0).y; // 基础Y
                            // The tooltip moves by the difference between the interpolated line
                            // height and the first point's y. For example, a first point at 120 px
                            // and a line at 90 px give translationY -30, raising the tooltip by 30
                            // px. A result of 0 resets the translation instead.
                            float scrollBarY = getScrollBarY();  // 需要滚动到的位置
                            if(scrollBarY==0){
                                toolTip.setTranslationY(0);
                            }else {
                                toolTip.setTranslationY(scrollBarY- currentY);
                            }
                            Log.d("onDraw13", ": " + scrollBarX + "____" + currentItemIndex+"_____" + scrollBarY);

                            // Remembered so that the next frame can skip the update when the
                            // position has not moved.
                            lastScrollX = scrollBarX;

                        }
                    }

                    drawPoints(canvas, series);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the gap between x = 0 and the first point by extending the first segment to the left.
     * Either branch gives y3 = 2 * y1 - y2; for example, y1 = 100 and y2 = 80 give y3 = 120. The
     * polygon runs from (0, y3) down to the inner bottom, across under the first point and up to
     * it, and a faint connector joins (0, y3) to that point. It reads chartData's first series,
     * which must have at least two points.
     */
    public final void drawLeftArea(Canvas canvas, LineSeries series) {
        float pointY1 = (float) chartData.get(0).getValue(0);
        float pointY2 = (float) chartData.get(0).getValue(1);
        Log.d("onDrawChart: ",pointY1  + "___" + pointY2);
        float x1 = chartData.get(0).getPoint(0).x;
        float y1 = chartData.get(0).getPoint(0).y;
        float y2 = chartData.get(0).getPoint(1).y;
        float x2 = 0f;

        float y3 = 0;

        if (pointY2 >= pointY1) {
            y3 = y1 - (y2 - y1);
        }else{
            y3 = y1 - y2 + y1;
        }
        float bottom = super.getInnerChartBottom();
        float y4= super.getInnerChartBottom();
        // Screen y grows downward, so an extended point that falls below the bottom is clamped to
        // it.
        if(y3>bottom){
            y3 = bottom;
        }

        // 绘制渐变区域
        if (series.customColors) {
            // Applies a vertical gradient over the inner chart, with colorArray spaced evenly and
            // mirrored. Without customColors this step is skipped and sideFillPaint keeps its last
            // shader and color.
            sideFillPaint.setShader(new LinearGradient(super.getInnerChartLeft(), super.getInnerChartTop(),
                    super.getInnerChartLeft(), super.getInnerChartBottom(),
                    series.colorArray, null, Shader.TileMode.MIRROR));
        }
        sideFillPaint.setStyle(Paint.Style.FILL);
        // fillPath is shared with drawRightArea, so it is reset before each use.
        fillPath.reset();
        fillPath.moveTo(x2, y3);
        fillPath.lineTo(x2,y4 );
        fillPath.lineTo(x1,y4);
        fillPath.lineTo(x1,y1);
        fillPath.lineTo(x2,y3);
        canvas.drawPath(fillPath, sideFillPaint);


        Paint linePaint = paints.linePaint;
        // This alpha stays on the shared linePaint, so the connector in drawRightArea, drawn next,
        // uses it too.
        linePaint.setAlpha(100);
        canvas.drawLine(x2, y3, x1, y1, linePaint);


    }

    /**
     * Mirrors drawLeftArea at point visibleCount - 1, extending 56dp to the right with the same
     * rule y3 = 2 * y1 - y2. It draws nothing unless the first series has at least visibleCount
     * points; for example, visibleCount 10 needs 10 points and uses points 8 and 9. Its bottom is
     * the view height minus 16.5dp, not the inner chart bottom.
     */
    public final void drawRightArea(Canvas canvas, LineSeries series) {
        if (visibleCount - 1  >= getData().get(0).points.size()) {
            return;
        }

        float pointY1 = (float) getData().get(0).getValue(visibleCount  - 1);
        float pointY2 = (float) getData().get(0).getValue(visibleCount -2);
        Log.d("onDrawChart: ",pointY1  + "___" + pointY2);

        float x1 = chartData.get(0).getPoint(visibleCount - 1).x;
        float y1 = chartData.get(0).getPoint(visibleCount - 1).y;
        float y2 = chartData.get(0).getPoint(visibleCount - 2).y;
        float x2 = x1+ DensityUtils.dpToPx(56f);

        float y3 = 0;

        if (pointY2 >= pointY1) {
            y3 = y1 - (y2 - y1);
        }else{
            y3 = y1 - y2 + y1;
        }

        float bottom = getHeight() -  DensityUtils.dpToPx(16.5f);
        float y4= getHeight() - DensityUtils.dpToPx(16.5f);
        if(y3>bottom){
            y3 = bottom;
        }

        // 绘制渐变区域
        if (series.customColors) {
            sideFillPaint.setShader(new LinearGradient(super.getInnerChartLeft(), super.getInnerChartTop(),
                    super.getInnerChartLeft(), super.getInnerChartBottom(),
                    series.colorArray, null, Shader.TileMode.MIRROR));
        }
        sideFillPaint.setStyle(Paint.Style.FILL);
        fillPath.reset();
        fillPath.moveTo(x2, y3);
        fillPath.lineTo(x2,y4 );
        fillPath.lineTo(x1,y4);
        fillPath.lineTo(x1,y1);
        fillPath.lineTo(x2,y3);
        canvas.drawPath(fillPath, sideFillPaint);


        Paint linePaint = paints.linePaint;
        canvas.drawLine(x2, y3, x1, y1, linePaint);
    }

    /**
     * The -1 value forces the first tooltip update; afterwards this holds the x position that was
     * last applied.
     */
    public float lastScrollX = -1;

    // ==================== 缓存的Paint对象（避免重复创建） ====================
    public final class ChartPaints {
        public Paint fillPaint;         // 填充画笔
        public Paint selectedRingPaint; // 选中环画笔
        public Paint linePaint;         // 线条画笔
        /**
         * Dashed stroke used for the vertical drop lines.
         */
        public Paint gridPaint;
        public Paint areaPaint;         // 区域填充画笔
        public Paint textPaint;
    }

    /**
     * The holder itself is final, but its Paint fields are replaced on each attach and partly set
     * to null on detach.
     */
    public final ChartPaints paints;

    /**
     * Builds every Paint anew on each attach. onDraw, drawPoints, closeAreaPath and
     * updateValueRange all rely on these being non-null.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 初始化所有Paint对象（一次性初始化）
        ChartPaints paints = this.paints;

        // 填充画笔
        paints.fillPaint = new Paint();
        paints.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        paints.fillPaint.setAntiAlias(true);

        // 选中环画笔
        paints.selectedRingPaint = new Paint();
        paints.selectedRingPaint.setStyle(Paint.Style.STROKE);
        paints.selectedRingPaint.setAntiAlias(true);

        // 线条画笔
        paints.linePaint = new Paint();
        paints.linePaint.setStyle(Paint.Style.STROKE);
        paints.linePaint.setAntiAlias(true);

        // 网格画笔
        paints.gridPaint = new Paint();
        paints.gridPaint.setStyle(Paint.Style.STROKE);
        paints.gridPaint.setAntiAlias(true);
        paints.gridPaint.setColor(Color.parseColor("#66CCCCCC"));
        paints.gridPaint.setStrokeWidth(DensityUtils.dpToPx(0.55f));
        // Dashes of 10 px with 10 px gaps, starting at phase 0.
        paints.gridPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        // 区域填充画笔
        paints.areaPaint = new Paint();
        paints.areaPaint.setStyle(Paint.Style.FILL);

        // 文本画笔
        paints.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paints.textPaint.setTextSize(DensityUtils.spToPx(getContext(), 12));
        paints.textPaint.setColor(Color.WHITE);
        paints.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Drops the line, area and fill paints; the grid, text and ring paints stay until the next
     * attach replaces them.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放引用
        ChartPaints paints = this.paints;
        paints.linePaint = null;
        paints.areaPaint = null;
        paints.fillPaint = null;
    }

    /**
     * Reused across frames by both side-fill methods instead of allocating a new path and paint on
     * each draw.
     */
    public final Path fillPath = new Path();
    public final Paint sideFillPaint = new Paint();
    /**
     * Turns on drawLeftArea and drawRightArea in onDraw.
     */
    public boolean showFill = false;

    /**
     * Rescans the series for its y extremes; every point must be a LabeledDataPoint, or the cast
     * throws. For highlighted points it also sets textPaint's color, progress-scaled alpha and
     * size, so the settings of the last highlighted point remain.
     */
    public final void updateValueRange(LineSeries series) {
        maxY = Float.MIN_VALUE ;
        minY = Float.MAX_VALUE ;
        for (int i = 0, size = series.points.size(); i < size; i++) {
            LabeledDataPoint point = (LabeledDataPoint) series.getPoint(i);

            if (maxY < point.y) maxY = point.y;
            if (minY > point.y) minY = point.y;

            // 高亮点的文本标签
            if (point.highlighted) {
                Paint textPaint = paints.textPaint;
                textPaint.setColor(point.color);
                // progress runs from 0 to 1 and becomes an alpha from 0 to 255; for example, 0.5
                // gives 127.
                textPaint.setAlpha((int) (series.progress * 255));
                applyColors(textPaint, series.progress, point.colors);
                textPaint.setTextSize(DensityUtils.spToPx(getContext(), 12));
                textPaint.setFakeBoldText(false);
            }
        }
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    /**
     * Point count of the first series, or visibleCount when there is no data, so an empty chart
     * still has a scroll track to size.
     */
    public int getItemSize() {
        if (DensityUtils.isEmpty(getData())) {
            return visibleCount;
        }
        return getData().get(0).points.size();
    }

    /**
     * Slots left after the first series' points fill visibleCount. It is negative when there are
     * more points than slots, for example 10 slots and 15 points give -5, and it is 1 with no
     * data.
     */
    public int getValueItemSize() {
        if (DensityUtils.isEmpty(getData())) {
            return 1;
        }
        return visibleCount - getData().get(0).points.size();
    }

    /**
     * Width of the full content at one itemWidth per point, or per visible slot when there is no
     * data; for example, 15 points at 180 px give 2700 px.
     */
    public float getViewWidth() {
        if (DensityUtils.isEmpty(getData())) {
            return itemWidth * visibleCount;
        }
        return getData().get(0).points.size() * itemWidth;
    }

    public float getMaxY() {
        return Math.max(maxY, minY);
    }

    public float getMinY() {
        return Math.min(maxY, minY);
    }

    /**
     * Only highlighted points get a dot, filled with point.color at progress-scaled alpha and
     * radius labelSize. A stroked ring in labelColor is added at selectedIndex while
     * showTodayMarker is on, and otherwise at currentItemIndex once a tooltip exists.
     */
    public final void drawPoints(Canvas canvas, LineSeries series) {
        for (int i = 0, size = series.points.size(); i < size; i++) {
            LabeledDataPoint point = (LabeledDataPoint) series.getPoint(i);

            // 绘制点
            if (point.highlighted) {
                ChartPaints paints = this.paints;
                paints.fillPaint.setColor(point.color);
                paints.fillPaint.setAlpha((int) (series.progress * 255));
                applyColors(paints.fillPaint, series.progress, point.colors);
                canvas.drawCircle(point.x, point.y, point.labelSize, paints.fillPaint);

                if (showTodayMarker && i == selectedIndex) {
                    paints.selectedRingPaint.setStrokeWidth(point.strokeWidth);
                    paints.selectedRingPaint.setColor(point.labelColor);
                    paints.selectedRingPaint.setAlpha((int) (series.progress * 255));
                    applyColors(paints.selectedRingPaint, series.progress, point.colors);
                    canvas.drawCircle(point.x, point.y, point.labelSize, paints.selectedRingPaint);
                } else if (toolTip != null && i == currentItemIndex) {
                    paints.selectedRingPaint.setStrokeWidth(point.strokeWidth);
                    paints.selectedRingPaint.setColor(point.labelColor);
                    paints.selectedRingPaint.setAlpha((int) (series.progress * 255));
                    applyColors(paints.selectedRingPaint, series.progress, point.colors);
                    canvas.drawCircle(point.x, point.y, point.labelSize, paints.selectedRingPaint);
                }
            }
        }
    }

    /**
     * Discards the width from the spec and fixes it at itemWidth times visibleCount, so 10 slots
     * of 60dp give 600dp. The height is the spec's size, whatever its mode.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int totalWidth = itemWidth * visibleCount;
        setMeasuredDimension(totalWidth, MeasureSpec.getSize(heightMeasureSpec));

    }

    /**
     * Static, so it is computed once when the class initializes and is shared by every instance.
     */
    public static final int itemWidth = (int) DensityUtils.dpToPx(60);

    /**
     * Appends a drop to the inner bottom under the last point, a run back under the first point
     * and a close, which turns the line path into a fillable region. It also sets areaPaint's
     * alpha from progress and, for customColors, a vertical gradient over the inner chart using
     * colorArray at even spacing with MIRROR tiling.
     */
    public final void closeAreaPath(Path areaPath, LineSeries series) {
        //提升色彩透明度
        ChartPaints paints = this.paints;
        paints.areaPaint.setAlpha((int) (series.progress * 255));

        if (series.customColors) {
            paints.areaPaint.setShader(new LinearGradient(super.getInnerChartLeft(), super.getInnerChartTop(),
                    super.getInnerChartLeft(), super.getInnerChartBottom(),
                    series.colorArray, null, Shader.TileMode.MIRROR));
        }

        float closingY = super.getInnerChartBottom();
        areaPath.lineTo(series.getPoint(series.points.size() - 1).x, closingY);
        areaPath.lineTo(series.getPoint(0).x, closingY);
        areaPath.close();
    }

    /**
     * Sets each point's touch region to a square of side 2 * dotRegionRadius centered on that
     * point. The point count for every series is taken from the first series, and touchRegions
     * must already hold a Region for each series and point. Any exception, such as from a shorter
     * list, stops the update and is only logged.
     */
    @Override
    public final void updateTouchRegions(ArrayList<ArrayList<Region>> touchRegions, ArrayList<DataSeries> visibleSeries) {
        try {
            for (int seriesIndex = 0, size = visibleSeries.size(); seriesIndex < size; seriesIndex++) {
                int pointCount = visibleSeries.get(0).points.size();
                for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                    float x = visibleSeries.get(seriesIndex).getPoint(pointIndex).x;
                    float y = visibleSeries.get(seriesIndex).getPoint(pointIndex).y;
                    Region region = touchRegions.get(seriesIndex).get(pointIndex);
                    region.set((int) (x - dotRegionRadius),
                            (int) (y - dotRegionRadius),
                            (int) (x + dotRegionRadius),
                            (int) (y + dotRegionRadius));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins consecutive points with cubic Béziers whose control points follow the neighboring
     * slopes: cp1 = current + (next - previous) * smoothFactor and cp2 = next - (nextNext -
     * current) * smoothFactor. Take x at 0, 180 and 360 with factor 0.35: the first segment uses
     * point 0 as its previous point, so cp1x = 0 + 180 * 0.35 = 63 and cp2x = 180 - 360 * 0.35 =
     * 54. A factor of 0 puts the control points on the endpoints, giving straight segments. The
     * series needs at least one point.
     */
    public final Path buildSmoothPath(LineSeries series) {
        Path path = new Path();
        path.moveTo(series.getPoint(0).x, series.getPoint(0).y);

        for (int i = 0, size = series.points.size(); i < size - 1; i++) {
            float currentX = series.getPoint(i).x;
            float currentY = series.getPoint(i).y;
            float nextX = series.getPoint(i + 1).x;
            float nextY = series.getPoint(i + 1).y;

            // 计算控制点
            int prevIndex = i - 1, nextNextIndex = i + 2, size1 = series.points.size();
            // Clamping puts the first point in place of index -1 and the last point in place of
            // indices past the end, so the end segments use a one-sided slope.
            float dx1 = nextX - series.getPoint((prevIndex <= size1 - 1)
                    ? (prevIndex < 0 ? 0 : prevIndex)
                    : size1 - 1).x;
            float dy1 = nextY - series.getPoint((prevIndex <= size1 - 1)
                    ? (prevIndex < 0 ? 0 : prevIndex)
                    : size1 - 1).y;
            float dx2 = series.getPoint((nextNextIndex <= size1 - 1)
                    ? (nextNextIndex < 0 ? 0 : nextNextIndex)
                    : size1 - 1).x - currentX;
            float dy2 = series.getPoint((nextNextIndex <= size1 - 1)
                    ? (nextNextIndex < 0 ? 0 : nextNextIndex)
                    : size1 - 1).y - currentY;

            // 根据平滑因子调整控制点
            float cp1x = currentX + dx1 * smoothFactor;
            float cp1y = currentY + dy1 * smoothFactor;
            float cp2x = nextX - dx2 * smoothFactor;
            float cp2y = nextY - dy2 * smoothFactor;

            // 使用三次贝塞尔曲线
            path.cubicTo(cp1x, cp1y, cp2x, cp2y, nextX, nextY);
        }
        return path;
    }

    @SuppressLint("DefaultLocale")
    public final String formatLabel(LineSeries series, int index) {
        if (labelMode == 0) {
            double value = series.getValue(index);
            // In mode 0 a negative total is added as an offset unless showLabels is set; for
            // example, value 20.7 with total -5 gives 15.7, shown as 15°.
            if (series.total < 0 && !series.showLabels) {
                value += series.total;
            }
            return (int) value + "°";
        } else if (labelMode == 5) {
            // Any failure reading labels, such as a missing array or an index past its end, yields
            // an empty label.
            try {
                return series.labels[index];
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        } else if (labelMode == 1) {
            // Locale.US keeps the decimal separator a dot in every locale; for example, 3.46
            // becomes 3.5.
            return String.format(Locale.US, "%.1f", (float) series.getValue(index));
        } else{
            return String.valueOf((int) series.getValue(index));
        }
    }
}
