/*
 * Turns a list of DailyForecasts into high and low temperature curves in pixel coordinates for the
 * daily screen. It records which entry matches selectedId in activity.pageIndex. It fills the
 * shared CurveConfig with the point lists and the min/max values, then hands the same entries and
 * config to DailyDataUpdater through runOnUiThread. An empty list skips the chart math, but the
 * update is still posted.
 */
package app.dispatch;

import android.graphics.PointF;
import android.text.TextUtils;

import app.model2.DailyForecasts;
import display.DensityUtils;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherDailyBase;

import curvechart.ChartPoint;
import app.chart.CurveConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ForecastChartTask implements Runnable {
    public final ActivityWeatherDailyBase activity;
    public final List entries;
    public final CurveConfig chartData;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat monthFormat;
    public final String selectedId;

    public ForecastChartTask(ActivityWeatherDailyBase activity, List entries, String selectedId, CurveConfig chartData, SimpleDateFormat dayFormat, SimpleDateFormat monthFormat) {
        this.activity = activity;
        this.entries = entries;
        this.selectedId = selectedId;
        this.chartData = chartData;
        this.dayFormat = dayFormat;
        this.monthFormat = monthFormat;
    }

    @Override
    public final void run() {
        int defaultStyle = ActivityWeatherDailyBase.DEFAULT_STYLE;
        ActivityWeatherDailyBase activity = this.activity;
        // Fails fast with NullPointerException when the activity is null.
        activity.getClass();

        List cache = this.entries;
        ArrayList lows = new ArrayList();
        ArrayList temps = new ArrayList();

        for (int index = 0; index < cache.size(); ++index) {
            Object item = cache.get(index);
            DailyForecasts forecast = (DailyForecasts) item;

            // A null selectedId matches nothing. If several entries share the key the last one
            // wins, and with no match pageIndex keeps its old value.
            if (this.selectedId != null && this.selectedId.equals(forecast.cacheKey)) {
                activity.pageIndex = index;
            }

            // The high and low series read highTemperature and lowTemperature. Both pass through
            // the display-temperature conversion.
            temps.add(UnitFormatter.toDisplayTemperature(forecast.highTemperature));
            lows.add(UnitFormatter.toDisplayTemperature(forecast.lowTemperature));
        }

        float mainScale;
        // A font scale of -1 gives mainScale 1, so textScale is 1.2. A scale of 1.0 gives 1.2 and
        // then 1.44.
        if (WeatherSettings.getFontScale() == -1.0F) {
            mainScale = 1.0F;
        } else {
            mainScale = WeatherSettings.getFontScale() * 1.2F;
        }

        // Columns are 70 dp apart, and the y baseline sits at 100 dp. At density 3 these are 210
        // px and 300 px.
        int valueBetween = (int) DensityUtils.dpToPx(70.0F);
        int padding = (int) DensityUtils.dpToPx(100.0F);
        float textScale = mainScale * 1.2F;

        CurveConfig config = this.chartData;
        if (temps.size() != 0) {
            config.count = temps.size();
            config.highPoints = new ArrayList();
            config.lowPoints = new ArrayList();
            // Starting near the int extremes lets the first temperature replace both bounds.
            config.maxValue = -2.1474836E9F;
            config.minValue = 2.1474836E9F;

            // Despite its name, extraSpacing is just the entry index; highs and lows both feed the
            // same bounds.
            for (int extraSpacing = 0; extraSpacing < config.count; extraSpacing++) {
                float temp = (float) ((Number) temps.get(extraSpacing)).intValue();
                if (temp > config.maxValue) {
                    config.maxValue = temp;
                }

                if (temp < config.minValue) {
                    config.minValue = temp;
                }

                temp = (float) ((Number) lows.get(extraSpacing)).intValue();
                if (temp > config.maxValue) {
                    config.maxValue = temp;
                }

                if (temp < config.minValue) {
                    config.minValue = temp;
                }
            }

            // Half a column (105 px at density 3) serves both as the x offset of a point and as a
            // y offset.
            float centerY = (float) valueBetween / 2.0F;
            float range = config.maxValue - config.minValue;
            float yMax = 1.0F;

            range *= 1.5F;
            // When every temperature is equal the range is 0, and the divisor stays 1 to avoid
            // dividing by zero.
            if (range != 0.0F) {
                yMax = range;
            }

            float effectiveHeight = (float) padding;
            // Pixels per degree. For example, min 10 and max 30 give range 30 after the 1.5
            // factor, so |300 − 105| / 30 = 6.5.
            yMax = Math.abs(effectiveHeight - centerY) / yMax;
            config.highChartPoints = new ArrayList();
            config.lowChartPoints = new ArrayList();
            // 1 is RTL layout direction, which mirrors the x positions.
            boolean disableExtraYPadding = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;

            int pointIndex;
            for (pointIndex = 0; pointIndex < config.count; pointIndex++) {
                int yOffset = ((Number) temps.get(pointIndex)).intValue();
                float normalizedY = (float) yOffset - config.minValue;
                ChartPoint point = new ChartPoint();
                float xPos = (float) (pointIndex * valueBetween) + centerY;
                // Warmer values get a smaller y, higher on screen. For index 2, value 30, min 10,
                // density 3 and textScale 1.2: x = 525 and y = 300 − (20·6.5 + 105)/1.2 ≈ 104.2.
                float yPos = effectiveHeight - (normalizedY * yMax + centerY) / textScale;
                if (disableExtraYPadding) {
                    // In RTL, x starts at valueBetween − centerY and drops by valueBetween per
                    // index.
                    xPos = (float) valueBetween - centerY - (float) (pointIndex * valueBetween);
                }

                PointF pointF = new PointF(xPos, yPos);
                config.highPoints.add(pointF);
                point.point = pointF;
                point.label = "°";
                point.value = ((Number) temps.get(pointIndex)).intValue();
                config.highChartPoints.add(point);
                // maxY and minY are not reset here, so they keep widening from whatever the config
                // already held; the int cast truncates.
                if (config.maxY < pointF.y) {
                    config.maxY = (int) pointF.y;
                }

                if (config.minY > yPos) {
                    config.minY = (int) pointF.y;
                }
            }

            // The low series uses the same minValue and scale, so both curves share one vertical
            // axis.
            for (pointIndex = 0; pointIndex < config.count; pointIndex++) {
                int heightPx = ((Number) lows.get(pointIndex)).intValue();
                float normalizedY = (float) heightPx - config.minValue;
                ChartPoint point = new ChartPoint();
                float xPos = (float) (pointIndex * valueBetween) + centerY;
                float yPos = effectiveHeight - (normalizedY * yMax + centerY) / textScale;
                if (disableExtraYPadding) {
                    xPos = (float) valueBetween - centerY - (float) (pointIndex * valueBetween);
                }

                PointF pointF = new PointF(xPos, yPos);
                config.lowPoints.add(pointF);
                point.point = pointF;
                point.label = "°";
                point.value = ((Number) lows.get(pointIndex)).intValue();
                config.lowChartPoints.add(point);
                if (config.maxY < pointF.y) {
                    config.maxY = (int) pointF.y;
                }

                if (config.minY > yPos) {
                    config.minY = (int) pointF.y;
                }
            }
        }

        // The original entries list goes along, so the adapters get the entries in the same order
        // as the chart points.
        activity.runOnUiThread(new DailyDataUpdater(activity, this.dayFormat, this.monthFormat, this.entries, config));
    }
}
