/*
 * run turns the day width into pixels and, for each of types 0, 1 and 4, builds an AqiIndexData
 * holding one item per daily summary, its largest max and a curve from AqiDailyHolder.buildCurve.
 * It then stores the map on the card and posts a DispatchRunnable2 to the card's view queue.
 */
package app.aqi;

import android.util.TypedValue;

import com.fenvaro.air.ui.AqiDailyHolder;

import java.util.HashMap;
import java.util.List;

import app.dispatch.DispatchRunnable2;
import app.model2.CityData;
import app.model2.CurrentConditions;
import app.model2.CurrentConditions.DailySummary;
import aqidata.AqiIndexData;

/**
 * Builds the daily PM2.5 (0), PM10 (1) and O3 (4) lists of a city off the main thread, then has
 * the card show them. The daily summaries carry, in order, the averages, maxima and minima of
 * PM2.5, PM10 and O3.
 */
public final class DailyRefreshTask implements Runnable {
    /** Width of one day in the list, in dp; the curve steps by it. */
    public static final float DAY_WIDTH_DP = 60f;

    public final AqiDailyHolder holder;
    public final CityData cityData;
    public final CurrentConditions airQuality;

    public DailyRefreshTask(AqiDailyHolder holder, CityData cityData, CurrentConditions airQuality) {
        this.holder = holder;
        this.cityData = cityData;
        this.airQuality = airQuality;
    }

    @Override
    public void run() {
        List<DailySummary> days = airQuality.hourlyItems;
        // At density 2.0 the step is 120 pixels; the card's own resources supply the density of
        // its display.
        float stepX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DAY_WIDTH_DP,
                holder.getResources().getDisplayMetrics());
        HashMap<Integer, AqiIndexData> dataMap = new HashMap<>();
        for (int type : new int[]{0, 1, 4}) {
            AqiIndexData data = new AqiIndexData();
            data.lineStyle = type;
            for (DailySummary day : days) {
                AqiIndexData.DailyAirItem item = itemOf(day, type);
                data.items.add(item);
                // maxValue ends as the largest max among the days; with no days it keeps the value
                // AqiIndexData starts with.
                if (item.max > data.maxValue) data.maxValue = item.max;
            }
            data.curve = AqiDailyHolder.buildCurve(days, stepX, type);
            dataMap.put(type, data);
        }
        holder.dataMap = dataMap;
        // dataMap is set before the post, so the posted step always finds the new map.
        holder.post(new DispatchRunnable2(holder, 2, cityData));
    }

    /**
     * Each type reads three fields of the summary, cast to int so fractions are dropped, plus
     * updateTime; any type other than 1 or 4 reads the same fields as type 0.
     */
    public static AqiIndexData.DailyAirItem itemOf(DailySummary day, int type) {
        switch (type) {
            case 1:
                return new AqiIndexData.DailyAirItem((int) day.minTemperature, (int) day.minFeelsLike, (int) day.maxPressure, day.updateTime);
            case 4:
                return new AqiIndexData.DailyAirItem((int) day.avgTemperature, (int) day.maxDewPoint, (int) day.maxHumidity, day.updateTime);
            default:
                return new AqiIndexData.DailyAirItem((int) day.maxTemperature, (int) day.maxFeelsLike, (int) day.maxWindSpeed, day.updateTime);
        }
    }
}
