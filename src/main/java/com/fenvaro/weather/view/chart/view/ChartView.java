package com.fenvaro.weather.view.chart.view;

/**
 * A chart inside a TrendHorizontalScrollView: the scroll view tells it how far it is scrolled and
 * reads its full width.
 */
public interface ChartView {

    /** The chart's full width in px, all items included. */
    float getViewWidth();

    /** scrollPosition runs from 0 to maxScrollX as the scroll view moves. */
    void setScrollOffset(float maxScrollX, float scrollPosition);
}
