/*
 * Builds the data for an hourly temperature chart and posts it to the UI thread through
 * runOnUiThread. run walks the hourly forecasts once, marking the tab whose cacheKey matches the
 * intent's "hourlyId", collecting day labels at each midnight, and gathering two integer series:
 * temperature and feels-like temperature. It then scales both series against one shared minimum
 * and maximum into screen points stored in a CurveConfig. Finally it hands the labels, items and
 * curve to a HourlyRefreshTask. Along the way it writes selectedTab and lastTabIndex directly on
 * the activity.
 */
package app.dispatch;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.LayoutDirection;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import curvechart.ChartPoint;
import app.chart.CurveConfig;
import app.main.data.CityLocation;
import app.model2.HourlyForecasts;
import display.DensityUtils;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import weather.radar.R;

public final class HourlyChartLoader implements Runnable {
    public final ActivityWeatherHourlyBase activity;
    /**
     * Raw list whose elements are cast to HourlyForecasts in run.
     */
    public final List hourlyItems;
    public final SimpleDateFormat hourFormat;
    public final SimpleDateFormat dayFormat;

    public HourlyChartLoader(ActivityWeatherHourlyBase activity, List hourlyItems, SimpleDateFormat hourFormat, SimpleDateFormat dayFormat) {
        this.activity = activity;
        this.hourlyItems = hourlyItems;
        this.hourFormat = hourFormat;
        this.dayFormat = dayFormat;
    }

    @Override
    public final void run() {
        int defaultValue = ActivityWeatherHourlyBase.DEFAULT_VALUE;
        ActivityWeatherHourlyBase activity = this.activity;
        String hourlyId = activity.getIntent().getStringExtra("hourlyId");
        String[][] labels = UnitFormatter.SPEED_RANGES;
        CurveConfig curveTemp = new CurveConfig();
        ArrayList values = new ArrayList<>();
        ArrayList values2 = new ArrayList<>();
        ArrayList dayLabels = new ArrayList<>();
        int i = 0;
        while (i < this.hourlyItems.size()) {
            HourlyForecasts item = (HourlyForecasts) this.hourlyItems.get(i);
            // A null id skips matching; if several items share the id, the last match wins.
            if (hourlyId != null && hourlyId.equals(item.cacheKey)) {
                activity.selectedTab = i;
            }
            String text = this.hourFormat.format(new Date(item.updateTime));
            // The first item always gets the "today" label at offset 0, so a list starting at
            // midnight gets no second label for that hour.
            if (i == 0) {
                String today = activity.getString(R.string.today);
                dayLabels.add(new CityLocation(0, 0, today));
            } else if ("00:00".equals(text) || "12 AM".equals(text)) {
                // first hour of a new day
                if (activity.lastTabIndex == -1) {
                    // Set only once, to the hour before the first midnight, and only while it
                    // still holds -1.
                    activity.lastTabIndex = i - 1;
                }
                String text2 = this.dayFormat.format(new Date(item.updateTime));
                // Each hour column is 70dp wide, so the label for i = 3 sits at 210dp converted to
                // pixels and refers to the previous column index 2.
                int offsetX = (int) (DensityUtils.dpToPx(70.0f) * i);
                dayLabels.add(new CityLocation(offsetX, i - 1, text2));
            }
            values.add(Integer.valueOf(UnitFormatter.toDisplayTemperature(item.temperature)));
            values2.add(Integer.valueOf(UnitFormatter.toDisplayTemperature(item.feelsLikeTemperature)));
            i += 1;
        }

        // A font scale of -1 means none is set and gives 1.0; otherwise it is multiplied by 1.2,
        // so a scale of 1.0 gives a divisor of 1.44 on the next lines.
        float scale = WeatherSettings.getFontScale() == -1.0f ? 1.0f : WeatherSettings.getFontScale() * 1.2f;
        int step = (int) DensityUtils.dpToPx(70.0f);
        int chartHeight = (int) DensityUtils.dpToPx(100.0f);
        float divisor = scale * 1.2f;
        float padding = (int) DensityUtils.dpToPx(35.0f);
        // With no items the curve keeps its defaults, but the refresh task is still posted.
        if (values.size() != 0) {
            curveTemp.count = values.size();
            curveTemp.highPoints = new ArrayList<>();
            curveTemp.lowPoints = new ArrayList<>();
            // Both loops fold into the same min and max, so the two curves share one vertical
            // scale.
            curveTemp.maxValue = -2.1474836E09F;
            curveTemp.minValue = 2.1474836E09F;
            for (int j = 0; j < curveTemp.count; j++) {
                float value = ((Integer) values.get(j)).intValue();
                if (value > curveTemp.maxValue) {
                    curveTemp.maxValue = value;
                }
                if (value < curveTemp.minValue) {
                    curveTemp.minValue = value;
                }
            }
            for (int j = 0; j < curveTemp.count; j++) {
                float value = ((Integer) values2.get(j)).intValue();
                if (value > curveTemp.maxValue) {
                    curveTemp.maxValue = value;
                }
                if (value < curveTemp.minValue) {
                    curveTemp.minValue = value;
                }
            }
            // The range is widened by half. When every value is equal the range is 0, and it is
            // replaced by 1 to avoid division by zero. For example, min 10 and max 20 give 15, so
            // unit = (100dp - 35dp) / 15.
            float range = (curveTemp.maxValue - curveTemp.minValue) * 1.5f;
            float safeRange = range == 0.0f ? 1.0f : range;
            float height = chartHeight;
            float unit = Math.abs(height - padding) / safeRange;
            curveTemp.highChartPoints = new ArrayList<>();
            curveTemp.lowChartPoints = new ArrayList<>();
            boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL;
            for (int j = 0; j < curveTemp.count; j++) {
                float offset = ((Integer) values.get(j)).intValue() - curveTemp.minValue;
                ChartPoint chartPoint = new ChartPoint();
                float shift = j * step;
                float x = padding + shift;
                // Larger values give a smaller y, which places them higher on screen. A value
                // equal to the minimum lands at height - padding / divisor.
                float y = height - (offset * unit + padding) / divisor;
                float pointX;
                if (rtl) {
                    pointX = step - padding - shift;
                } else {
                    pointX = x;
                }
                PointF point = new PointF(pointX, y);
                curveTemp.highPoints.add(point);
                chartPoint.point = point;
                chartPoint.label = "°";
                chartPoint.value = ((Integer) values.get(j)).intValue();
                curveTemp.highChartPoints.add(chartPoint);
                // maxY and minY track the vertical extent of every point on both curves.
                if (curveTemp.maxY < point.y) {
                    curveTemp.maxY = (int) point.y;
                }
                if (curveTemp.minY > y) {
                    curveTemp.minY = (int) point.y;
                }

                float offset2 = ((Integer) values2.get(j)).intValue() - curveTemp.minValue;
                ChartPoint chartPoint2 = new ChartPoint();
                float y2 = height - (offset2 * unit + padding) / divisor;
                if (rtl) {
                    // In right-to-left layouts x is replaced so the low point shares the high
                    // point's horizontal position.
                    x = step - padding - shift;
                }
                PointF point2 = new PointF(x, y2);
                curveTemp.lowPoints.add(point2);
                chartPoint2.point = point2;
                chartPoint2.label = "°";
                chartPoint2.value = ((Integer) values2.get(j)).intValue();
                curveTemp.lowChartPoints.add(chartPoint2);
                if (curveTemp.maxY < point2.y) {
                    curveTemp.maxY = (int) point2.y;
                }
                if (curveTemp.minY > y2) {
                    curveTemp.minY = (int) point2.y;
                }
            }
        }

        // The lists and the curve are handed over to the UI thread.
        activity.runOnUiThread(new HourlyRefreshTask(activity, this.hourFormat, this.dayFormat, dayLabels, this.hourlyItems, curveTemp));
    }
}
