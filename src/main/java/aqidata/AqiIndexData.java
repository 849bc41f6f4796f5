/*
 * Plain data for one air index's daily list. items gets one DailyAirItem per day, while curve and
 * maxValue are values the drawing code reads; nothing here updates maxValue or curve when items
 * change.
 */
package aqidata;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * The daily forecast of one air index (PM2.5, PM10 or O3) for the daily list: one item per day,
 * the curve through the daily averages, and the largest daily maximum the bars are scaled to.
 */
public final class AqiIndexData {
    public final ArrayList<DailyAirItem> items = new ArrayList<>();
    public Curve curve = new Curve();
    public int lineStyle;
    /**
     * Starts at 1 rather than 0, so scaling a bar by it before any day is loaded never divides by
     * zero.
     */
    public float maxValue = 1;

    public static final class DailyAirItem {
        public final int avg;
        public final int max;
        public final int min;
        public final long time;

        public DailyAirItem(int avg, int max, int min, long time) {
            this.avg = avg;
            this.max = max;
            this.min = min;
            this.time = time;
        }
    }

    /**
     * Points and smoothed path of the daily values; available is set by the adapter once it knows
     * whether the curve can be drawn.
     */
    public static final class Curve {
        public ArrayList<PointF> points = new ArrayList<>();
        public Path path = new Path();
        public boolean available;
    }
}
