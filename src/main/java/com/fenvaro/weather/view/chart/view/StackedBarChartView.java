/*
 * Computes the value axis bounds for a stacked bar chart from its data, then hands off to the base
 * range update. For each group index it sums positive and negative values separately across all
 * series, so a group's top is its positive stack and its bottom its negative stack. The largest
 * positive stack and the most negative stack become max and min, rounded away from zero to whole
 * numbers, and the step comes from getStep. Orientation decides whether the vertical or the
 * horizontal axis receives them.
 */
package com.fenvaro.weather.view.chart.view;

import android.content.Context;
import android.util.AttributeSet;

import chart.series.BasicDataPoint;
import chart.series.BasicDataSeries;

public abstract class StackedBarChartView extends BaseChartView {

    /**
     * Set to true in the constructor and never changed, so updateAxisRange always recomputes.
     */
    public final boolean autoScale;

    public StackedBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoScale = true;
    }

    @Override
    public final void updateAxisRange() {
        if (autoScale) {
            // 正数和负数分开计算

            int seriesSize = chartData.size();
            // 图组的数量 X
            int size = chartData.get(0).points.size();
            // Every series is read at each index of the first series, so all series need at least
            // that many points.
            int minY = 0;
            int maxY = 0;
            for (int i = 0; i < size; i++) {
                // 每一组中堆叠,i == 每一组
                float temp1 = 0; // 正值累加
                float temp2 = 0; // 负值累加
                for (int j = 0; j < seriesSize; j++) {  // j == chartData的index
                    BasicDataSeries dataSeries = (BasicDataSeries) chartData.get(j);
                    // 单条数据集 (i本组点)  j是每一行（序列）的点
                    BasicDataPoint dataPoint = (BasicDataPoint) dataSeries.getPoint(i);
                    if (dataPoint.value >= 0) {
                        // 正数累加
                        temp1 += dataPoint.value;
                    } else {
                        // 负数累加
                        temp2 += dataPoint.value;
                    }
                }
                // 比较最大值
                if (maxY < (int) Math.ceil(temp1)) {
                    maxY = (int) Math.ceil(temp1);
                }
                // 比较最小值
                temp2 = temp2 * -1;
                if (minY > (int) Math.ceil(temp2) * -1) {
                    minY = (int) Math.ceil(temp2) * -1;
                }
            }
            float step = getStep();
            if (orientation == BaseScrollChartView.Orientation.VERTICAL) {
                // 垂直
                if (minY < maxY) {
                    verticalAxis.step = step;
                    verticalAxis.max = maxY;
                    verticalAxis.min = minY;
                }

            } else { // Horizontal
                // 水平
                if (minY < maxY) {
                    horizontalAxis.step = step;
                    horizontalAxis.max = maxY;
                    horizontalAxis.min = minY;
                }
            }
        }
        // Runs whether or not bounds were set, so the base class always finishes the range update.
        super.updateAxisRange();
    }
}
