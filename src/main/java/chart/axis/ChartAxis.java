/*
 * Holds only the axis-mode enum, whose sole constant is NONE.
 */
package chart.axis;

/**
 * Axis settings of the charts (BaseScrollChartView.ChartSeriesRenderConfig.axisMode).
 */
public final class ChartAxis {

    /** Where a chart's axis labels go: NONE draws none. */
    public enum ChartAxisMode {
        NONE
    }
}
