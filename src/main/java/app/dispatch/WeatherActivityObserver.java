/*
 * Updates whichever screen its fixed mode selects each time the observed data changes. Mode 0
 * drives the location screen through numbered progress states. Mode 1 and any mode other than 0 to
 * 2 set the window background from a drawable id, and mode 2 rebuilds every chart on the trend
 * screen. For mode 2 the observed manager supplies only a city id; a new CityWeatherData for that
 * id provides the hourly and daily lists. The daily list then feeds the wind, precipitation and UV
 * charts in that order. Each pass fills its own arrays and min/max fields on the activity and
 * reallocates the shared xLabels array.
 */
package app.dispatch;

import android.graphics.Color;
import android.os.Handler;
import android.view.animation.BounceInterpolator;

import androidx.lifecycle.Observer;

import com.fenvaro.weather.base.databinding.ActivityLocationBaseBinding;
import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityLocationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherAqiBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherWindyRadarBase2;
import com.fenvaro.weather.view.chart.view.BaseScrollChartView;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import java.util.Date;
import java.util.List;

import app.chart.animation.ChartAnimation;
import chart.axis.ChartAxis;
import chart.series.LineSeries;
import app.main.data.CityWeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import listener.CityChangeListener;
import listener.CityListenerRegistry;
import app.model2.DailyForecasts;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.util2.ToastCompat;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import weather.radar.R;
import app.weather.WeatherDataUtils;
import text.StringHelper;

/**
 * One instance serves one activity, and the constructor does not check that the activity's class
 * matches the mode, so a mismatch first shows up as a ClassCastException inside onChanged.
 */
public final class WeatherActivityObserver implements Observer {
    /**
     * Set once in the constructor, so every callback on this instance takes the same switch
     * branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public WeatherActivityObserver(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    /**
     * The runtime type of obj follows the mode: an Integer for modes 0, 1 and the default branch,
     * and a WeatherDataManager that may be null for mode 2. Integer values are unboxed with no
     * null check.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                String actionNext = ActivityLocationBase.ACTION_NEXT;
                ActivityLocationBase activityLocationBase = (ActivityLocationBase) this.activity;
                activityLocationBase.getClass();
                // State 1, locating: the allow button leaves the layout (8, View.GONE), while the
                // request icon is only hidden (4, View.INVISIBLE) so its space stays. The asset
                // location/locating.json is then loaded and played.
                if (((Integer) obj).intValue() == 1) {
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).allowLocationBtn.setVisibility(8);
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).requestLocationIv.setVisibility(4);
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locationTipsTv.setText(activityLocationBase.getString(R.string.locating));
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setVisibility(0);
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).goSearchBtn.setVisibility(8);
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setImageAssetsFolder("");
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setAnimation("location/locating.json");
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.playAnimation();
                    return;
                }
                // State 2 changes only the tip text and does not touch the animation view.
                if (((Integer) obj).intValue() == 2) {
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locationTipsTv.setText(activityLocationBase.getString(R.string.Wech_updatingData));
                    return;
                }
                // State 4, failure: after the toast, actionStart(1) runs before finish().
                if (((Integer) obj).intValue() == 4) {
                    ToastCompat.showToast(activityLocationBase, activityLocationBase.getResources().getString(R.string.locating_failed));
                    activityLocationBase.actionStart(1);
                    activityLocationBase.finish();
                    // The steps that follow run only when the next activity class is not already
                    // the top activity.
                    if (activityLocationBase.isTopActivity(activityLocationBase.getNextActivityClass().getName())) {
                        return;
                    }
                    for (CityChangeListener callback : CityListenerRegistry.listeners) {
                        callback.getClass();
                    }
                    return;
                }
                // State 3, success: the success animation replaces the locating one, and the
                // saved-cities flag is set when the city list copy is non-empty.
                if (((Integer) obj).intValue() == 3) {
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locationTipsTv.setText(activityLocationBase.getString(R.string.co_locating_success));
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setVisibility(0);
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setImageAssetsFolder("");
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.setAnimation("location/locating_success.json");
                    ((ActivityLocationBaseBinding) activityLocationBase.viewBinding).locatingAnimView.playAnimation();
                    // Any Throwable from reading the city list is printed and swallowed, so a
                    // failure here does not stop the delayed task below. An empty list leaves the
                    // flag unchanged; it is not cleared.
                    try {
                        if (!WeatherDataManager2.getCityListCopy().isEmpty()) {
                            WeatherSettings.setHasSavedCities(true);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // The 2500 ms delay keeps the success animation on screen before
                    // ActivityDelayedTask(1, ...) runs. The no-argument Handler binds to the
                    // looper of the thread that calls onChanged.
                    new Handler().postDelayed(new ActivityDelayedTask(1, activityLocationBase), 2500L);
                    if (activityLocationBase.isTopActivity(activityLocationBase.getNextActivityClass().getName())) {
                        return;
                    }
                    for (CityChangeListener callback : CityListenerRegistry.listeners) {
                        callback.getClass();
                    }
                    return;
                }
                // Integer states other than 1, 2, 3 and 4 are ignored.
                return;
            case 1:
                int aqiMode = ActivityWeatherAqiBase.DEFAULT_STYLE;
                ActivityWeatherAqiBase activityWeatherAqiBase = (ActivityWeatherAqiBase) this.activity;
                activityWeatherAqiBase.getClass();
                // -1 means leave the window as it is; any other value is taken as a drawable
                // resource id for the window background.
                if (((Integer) obj).intValue() != -1) {
                    activityWeatherAqiBase.getWindow().setBackgroundDrawableResource(((Integer) obj).intValue());
                    return;
                }
                return;
            case 2:
                int feelLikePosition = ActivityWeatherTrendBase.POSITION_FEEL_LIKE;
                ActivityWeatherTrendBase activityWeatherTrendBase = (ActivityWeatherTrendBase) this.activity;
                activityWeatherTrendBase.getClass();
                // A null manager, or a CityWeatherData that yields no weather data, leaves every
                // trend chart as it was.
                if (((WeatherDataManager) obj) != null) {
                    // Only the manager's cityId is read from obj; all chart input below comes from
                    // this fresh CityWeatherData through getWeatherData, getDaily and getHourly.
                    CityWeatherData cityWeatherData = new CityWeatherData();
                    cityWeatherData.setCityId(((WeatherDataManager) obj).settings.cityId);
                    WeatherDataManager weatherData = cityWeatherData.getWeatherData();
                    if (weatherData != null) {
                        // All three formats switch to the city's time zone before any label is
                        // formatted, so weekday labels follow the city's local date rather than
                        // the device's.
                        activityWeatherTrendBase.weekdayFormat.setTimeZone(weatherData.settings.timeZone);
                        activityWeatherTrendBase.hourFormat.setTimeZone(weatherData.settings.timeZone);
                        activityWeatherTrendBase.timeFormat.setTimeZone(weatherData.settings.timeZone);
                        // dailyList is kept on the activity and read again at the start of the
                        // wind, precipitation and UV passes.
                        activityWeatherTrendBase.dailyList = cityWeatherData.getDaily();
                        String str = activityWeatherTrendBase.getString(R.string.visibility) + " ( ";
                        String[][] unitNames = UnitFormatter.SPEED_RANGES;
                        // Titles take the form "<label> ( unit )". Visibility unit 1 gives mi and
                        // any other value gives km; temperature unit 0 gives ℃ and any other value
                        // gives ℉.
                        String strAppendBoth = StringHelper.appendBoth(new StringBuilder(str), WeatherSettings.getVisibilityUnit() != 1 ? "km" : "mi", " )");
                        String strAppendBoth2 = StringHelper.appendBoth(new StringBuilder(activityWeatherTrendBase.getString(R.string.feels_like) + " ( "), (WeatherSettings.getTemperatureUnit() == 0) ? "℃" : "℉", " )");
                        // The hourly charts show at most 72 entries. With 100 hourly items,
                        // subList(0, 72) passes items 0 to 71; with 48 items the whole list is
                        // passed.
                        if (cityWeatherData.getHourly().size() > 72) {
                            List<HourlyForecasts> list = cityWeatherData.getHourly().subList(0, 72);
                            activityWeatherTrendBase.updateVisibilityChart(strAppendBoth, list);
                            activityWeatherTrendBase.updateFeelLikeChart(strAppendBoth2, list);
                        } else {
                            activityWeatherTrendBase.updateVisibilityChart(strAppendBoth, cityWeatherData.getHourly());
                            activityWeatherTrendBase.updateFeelLikeChart(strAppendBoth2, cityWeatherData.getHourly());
                        }
                        // Wind pass: the scroll view returns to its start, the catalog view is
                        // removed and the chart is reset, and then new arrays sized to the day
                        // count are filled.
                        String str3 = activityWeatherTrendBase.getString(R.string.wind_speed) + " (" + UnitFormatter.getSpeedUnit() + " )";
                        List list2 = activityWeatherTrendBase.dailyList;
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedScroll.smoothScrollTo(0, 0);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedCatalog.setVisibility(8);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedTitle.setText(str3);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart.reset();
                        // windSpeedValues holds the plotted speeds, while windSpeeds holds per-day
                        // values that later become the series' rotationAngles. Days without
                        // forecast 14 keep 0.0 there.
                        activityWeatherTrendBase.windSpeedValues = new float[list2.size()];
                        activityWeatherTrendBase.xLabels = new String[list2.size()];
                        activityWeatherTrendBase.windSpeeds = new double[list2.size()];
                        String todayLabel = activityWeatherTrendBase.getString(R.string.today).toUpperCase();
                        // The min and max start at sentinels and change only on days that carry
                        // forecast 13. Days without it plot 0 but do not widen the range.
                        activityWeatherTrendBase.minWindSpeed = Float.MAX_VALUE;
                        activityWeatherTrendBase.maxWindSpeed = Float.MIN_VALUE;
                        for (int index = 0; index < list2.size(); index++) {
                            DailyForecasts dailyForecasts = (DailyForecasts) list2.get(index);
                            // Day 0 is labelled with the upper-cased today string; every later day
                            // gets weekdayFormat applied to its updateTime.
                            if (index == 0) {
                                activityWeatherTrendBase.xLabels[index] = todayLabel;
                            } else {
                                activityWeatherTrendBase.xLabels[index] = activityWeatherTrendBase.weekdayFormat.format(new Date(dailyForecasts.updateTime));
                            }
                            // Forecast 14 feeds the rotation array and forecast 13 feeds the
                            // plotted speed; either may be missing on its own.
                            ForecastCondition forecast = dailyForecasts.getForecast(14);
                            if (forecast != null) {
                                // The text is parsed as a float and 225 (45 + 180) is added, so a
                                // text of "90" stores 315. Non-numeric text throws
                                // NumberFormatException out of onChanged.
                                activityWeatherTrendBase.windSpeeds[index] = Float.parseFloat(forecast.text) + 45.0f + 180.0f;
                            }
                            ForecastCondition forecast2 = dailyForecasts.getForecast(13);
                            if (forecast2 != null) {
                                // The parsed value goes through UnitFormatter.toDisplaySpeed
                                // before it counts toward the min/max, so the axis range is in
                                // display units.
                                float speed = UnitFormatter.toDisplaySpeed(Double.parseDouble(forecast2.text));
                                if (activityWeatherTrendBase.minWindSpeed > speed) {
                                    activityWeatherTrendBase.minWindSpeed = speed;
                                }
                                if (activityWeatherTrendBase.maxWindSpeed < speed) {
                                    activityWeatherTrendBase.maxWindSpeed = speed;
                                }
                                activityWeatherTrendBase.windSpeedValues[index] = speed;
                            } else {
                                activityWeatherTrendBase.windSpeedValues[index] = 0.0f;
                            }
                        }
                        // Existing series are cleared after reset() so old series are not kept
                        // next to the new one.
                        if (((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart.getData() != null) {
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart.getData().clear();
                        }
                        String[] windLabels = activityWeatherTrendBase.xLabels;
                        float[] windValues = activityWeatherTrendBase.windSpeedValues;
                        double[] windAngles = activityWeatherTrendBase.windSpeeds;
                        // LineSeries(0) followed by reset() gives an empty series, which addPoint
                        // then fills in day order.
                        LineSeries lineSeries = new LineSeries(0);
                        lineSeries.reset();
                        // Both arrays were sized from list2.size(), so this check passes here; it
                        // throws IllegalArgumentException if their lengths ever differ.
                        if (windLabels.length != windValues.length) {
                            throw new IllegalArgumentException("Arrays size doesn't match.");
                        }
                        int length = windLabels.length;
                        // labels is allocated to the point count only when the series has none
                        // after reset().
                        if (lineSeries.labels == null) {
                            lineSeries.labels = new String[length];
                        }
                        for (int index = 0; index < length; index++) {
                            lineSeries.addPoint(windLabels[index], windValues[index]);
                        }
                        // The array is assigned by reference, so the series and the activity field
                        // share one rotation array.
                        lineSeries.rotationAngles = windAngles;
                        // The assignment expression stores the default line colour in color and
                        // passes the same value to setPointColor.
                        lineSeries.setPointColor(lineSeries.color = activityWeatherTrendBase.getResources().getColor(R.color.color_line_def));
                        lineSeries.setPointLabelColor(-1);
                        lineSeries.setColors(activityWeatherTrendBase.getGradientFill());
                        lineSeries.setLineThickness(4.0f);
                        lineSeries.setPointSize();
                        lineSeries.showValues = true;
                        lineSeries.showLabels = true;
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart.addData(lineSeries);
                        // Axis range: one unit of margin around the values, at least a few units tall
                        float minSpeed = activityWeatherTrendBase.minWindSpeed;
                        // Example: min 3.4 and max 7.8 give start (int) 2.4 = 2 and end (int) 8.8
                        // = 8, a span of 6, so nothing more changes. Min 0 and max 0.5 give start
                        // 0 and end 1, a span of 1, so end becomes 5.
                        int speedAxisStart = (int) (minSpeed > 0.0f ? minSpeed - 1.0f : minSpeed);
                        int speedAxisEnd = (int) (activityWeatherTrendBase.maxWindSpeed + 1.0f);
                        if (speedAxisEnd - speedAxisStart <= 2) {
                            speedAxisEnd += 4;
                        }
                        // After the equality and swap checks, start is strictly below end, so
                        // setAxisRange never gets an empty or reversed range.
                        if (speedAxisStart == speedAxisEnd) {
                            speedAxisEnd++;
                        }
                        if (speedAxisStart >= speedAxisEnd) {
                            int swap = speedAxisEnd;
                            speedAxisEnd = speedAxisStart;
                            speedAxisStart = swap;
                        }
                        activityWeatherTrendBase.getResources().getColor(R.color.color_e5e5e5);
                        TrendLineChartView trendLineChartView = ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart;
                        // The wind chart is scrollable, hides its y-axis and border, and uses
                        // labelMode 1; the precipitation and UV charts repeat this setup with
                        // labelModes 3 and 4.
                        trendLineChartView.scrollable = true;
                        trendLineChartView.labelMode = 1;
                        BaseScrollChartView.ChartSeriesRenderConfig renderConfig = trendLineChartView.renderConfig;
                        renderConfig.labelColor = -1;
                        trendLineChartView.toolTip = activityWeatherTrendBase.windSpeedTooltip;
                        trendLineChartView.setAxisRange(speedAxisStart, speedAxisEnd);
                        ChartAxis.ChartAxisMode chartAxisMode = ChartAxis.ChartAxisMode.NONE;
                        renderConfig.axisMode = chartAxisMode;
                        renderConfig.showXAxis = true;
                        renderConfig.showYAxis = false;
                        trendLineChartView.drawBorder = false;
                        // In the #AARRGGBB form the leading 00 alpha makes the grid fully
                        // transparent, so the 2.0 thickness draws no visible line.
                        renderConfig.gridColor = Color.parseColor("#00E5E5E5");
                        renderConfig.gridThickness = 2.0f;
                        // Each chart is shown with a bounce-interpolated animation and no start
                        // delay, and its activity updater is handed over as endAction:
                        // windSpeedUpdater here, then precipitationUpdater and uvIndexUpdater.
                        ChartAnimation chartAnimation = new ChartAnimation();
                        chartAnimation.interpolator = new BounceInterpolator();
                        chartAnimation.startDelay = 0;
                        chartAnimation.endAction = activityWeatherTrendBase.windSpeedUpdater;
                        trendLineChartView.show(chartAnimation);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).windSpeedChart.setSize(list2.size());
                        // Precipitation pass: xLabels is replaced with a new array instead of
                        // being overwritten, and integer sentinels start both the amount and the
                        // chance min/max.
                        List list3 = activityWeatherTrendBase.dailyList;
                        activityWeatherTrendBase.xLabels = new String[list3.size()];
                        activityWeatherTrendBase.precipitationAmounts = new float[list3.size()];
                        activityWeatherTrendBase.precipitationChances = new float[list3.size()];
                        activityWeatherTrendBase.minPrecipAmount = Integer.MAX_VALUE;
                        activityWeatherTrendBase.maxPrecipAmount = Integer.MIN_VALUE;
                        activityWeatherTrendBase.minPrecipChance = Integer.MAX_VALUE;
                        activityWeatherTrendBase.maxPrecipChance = Integer.MIN_VALUE;
                        String todayLabel2 = activityWeatherTrendBase.getString(R.string.today).toUpperCase();
                        for (int index = 0; index < list3.size(); index++) {
                            DailyForecasts dailyForecasts2 = (DailyForecasts) list3.get(index);
                            if (index == 0) {
                                activityWeatherTrendBase.xLabels[index] = todayLabel2;
                            } else {
                                activityWeatherTrendBase.xLabels[index] = activityWeatherTrendBase.weekdayFormat.format(new Date(dailyForecasts2.updateTime));
                            }
                            ForecastCondition forecast3 = dailyForecasts2.getForecast(25);
                            // A missing forecast 25 plots 0 and, unlike a missing wind value, also
                            // counts toward the min and max.
                            int rainfall = 0;
                            if (forecast3 != null) {
                                double dParseDouble = Double.parseDouble(forecast3.text);
                                String[][] unitNames2 = UnitFormatter.SPEED_RANGES;
                                int rainfallUnit = WeatherSettings.getRainfallUnit();
                                // Rainfall unit 1 multiplies by 0.1, unit 2 multiplies by
                                // 0.0393701, and any other unit keeps the parsed value. The result
                                // is truncated to int, so 12.7 becomes 1 under unit 1 and 0 under
                                // unit 2 (0.5).
                                if (rainfallUnit == 1) {
                                    dParseDouble *= 0.1d;
                                } else if (rainfallUnit == 2) {
                                    dParseDouble *= 0.0393701d;
                                }
                                rainfall = (int) ((float) dParseDouble);
                            }
                            if (activityWeatherTrendBase.minPrecipAmount > rainfall) {
                                activityWeatherTrendBase.minPrecipAmount = rainfall;
                            }
                            if (activityWeatherTrendBase.maxPrecipAmount < rainfall) {
                                activityWeatherTrendBase.maxPrecipAmount = rainfall;
                            }
                            activityWeatherTrendBase.precipitationAmounts[index] = rainfall;
                            // dayPrecipProbability is cut to int with no unit conversion.
                            int precipChance = (int) dailyForecasts2.dayPrecipProbability;
                            if (activityWeatherTrendBase.minPrecipChance > precipChance) {
                                activityWeatherTrendBase.minPrecipChance = precipChance;
                            }
                            if (activityWeatherTrendBase.maxPrecipChance < precipChance) {
                                activityWeatherTrendBase.maxPrecipChance = precipChance;
                            }
                            // Chances are collected day by day alongside the amounts, but only the
                            // amounts go into the series below.
                            activityWeatherTrendBase.precipitationChances[index] = precipChance;
                        }
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationScroll.smoothScrollTo(0, 0);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationCatalog.setVisibility(8);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.reset();
                        if (((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.getData() != null) {
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.getData().clear();
                        }
                        // This series is built directly from the label and amount arrays, unlike
                        // the wind series, which adds its points one by one.
                        LineSeries lineSeries2 = new LineSeries(activityWeatherTrendBase.xLabels, activityWeatherTrendBase.precipitationAmounts);
                        lineSeries2.setPointColor(lineSeries2.color = activityWeatherTrendBase.getResources().getColor(R.color.color_line_def));
                        lineSeries2.setPointLabelColor(-1);
                        lineSeries2.setColors(activityWeatherTrendBase.getGradientFill());
                        lineSeries2.setLineThickness(4.0f);
                        lineSeries2.setPointSize();
                        lineSeries2.showValues = true;
                        lineSeries2.showLabels = true;
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.addData(lineSeries2);
                        int rainfallMin = activityWeatherTrendBase.minPrecipAmount;
                        int precipAxis;
                        // Example: amounts from 0 to 3 give start 0 and end 4. Amounts that are
                        // all 2 give start 1 and end 3, a span of 2, so end becomes max + 2 = 4.
                        if (rainfallMin <= 0) {
                            precipAxis = 0;
                        } else {
                            precipAxis = rainfallMin - 1;
                        }
                        int rainfallMax = activityWeatherTrendBase.maxPrecipAmount;
                        int precipAxisEnd = rainfallMax + 1;
                        if (precipAxisEnd - precipAxis <= 2) {
                            precipAxisEnd = rainfallMax + 2;
                        }
                        // If the start is above the end, the end becomes start + 1, so the range
                        // is never reversed.
                        int precipAxisEnd2 = precipAxis > precipAxisEnd ? precipAxis + 1 : precipAxisEnd;
                        activityWeatherTrendBase.getResources().getColor(R.color.color_e5e5e5);
                        TrendLineChartView trendLineChartView2 = ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart;
                        trendLineChartView2.scrollable = true;
                        trendLineChartView2.labelMode = 3;
                        BaseScrollChartView.ChartSeriesRenderConfig renderConfig2 = trendLineChartView2.renderConfig;
                        renderConfig2.labelColor = -1;
                        trendLineChartView2.toolTip = activityWeatherTrendBase.precipitationTooltip;
                        trendLineChartView2.setAxisRange(precipAxis, precipAxisEnd2);
                        renderConfig2.axisMode = chartAxisMode;
                        renderConfig2.showXAxis = true;
                        renderConfig2.showYAxis = false;
                        trendLineChartView2.drawBorder = false;
                        renderConfig2.gridColor = Color.parseColor("#00E5E5E5");
                        renderConfig2.gridThickness = 2.0f;
                        ChartAnimation chartAnimation2 = new ChartAnimation();
                        chartAnimation2.interpolator = new BounceInterpolator();
                        chartAnimation2.startDelay = 0;
                        chartAnimation2.endAction = activityWeatherTrendBase.precipitationUpdater;
                        trendLineChartView2.show(chartAnimation2);
                        // The chart size comes from the amount array when showChance is true and
                        // from the chance array otherwise.
                        if (activityWeatherTrendBase.showChance) {
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.setSize(activityWeatherTrendBase.precipitationAmounts.length);
                        } else {
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).precipitationChart.setSize(activityWeatherTrendBase.precipitationChances.length);
                        }
                        // The title is refreshed only after the new series and axis range are in
                        // place.
                        activityWeatherTrendBase.updatePrecipitationTitle();
                        List list4 = activityWeatherTrendBase.dailyList;
                        // UV pass: the values, level texts and a new xLabels array are all sized
                        // to the day count.
                        activityWeatherTrendBase.uvIndexValues = new float[list4.size()];
                        activityWeatherTrendBase.xLabels = new String[list4.size()];
                        activityWeatherTrendBase.uvIndexLevels = new String[list4.size()];
                        activityWeatherTrendBase.minUvIndex = Integer.MAX_VALUE;
                        activityWeatherTrendBase.maxUvIndex = Integer.MIN_VALUE;
                        String todayLabel3 = activityWeatherTrendBase.getString(R.string.today).toUpperCase();
                        for (int index = 0; index < list4.size(); index++) {
                            DailyForecasts dailyForecasts3 = (DailyForecasts) list4.get(index);
                            if (index == 0) {
                                activityWeatherTrendBase.xLabels[index] = todayLabel3;
                            } else {
                                activityWeatherTrendBase.xLabels[index] = activityWeatherTrendBase.weekdayFormat.format(new Date(dailyForecasts3.updateTime));
                            }
                            ForecastCondition forecast4 = dailyForecasts3.getForecast(32);
                            if (forecast4 != null) {
                                // The text is parsed as a float and truncated, so "5.8" plots 5
                                // and uses the level string for 5.
                                int uvIndex = (int) Float.parseFloat(forecast4.text);
                                if (activityWeatherTrendBase.minUvIndex > uvIndex) {
                                    activityWeatherTrendBase.minUvIndex = uvIndex;
                                }
                                if (activityWeatherTrendBase.maxUvIndex < uvIndex) {
                                    activityWeatherTrendBase.maxUvIndex = uvIndex;
                                }
                                activityWeatherTrendBase.uvIndexValues[index] = uvIndex;
                                activityWeatherTrendBase.uvIndexLevels[index] = activityWeatherTrendBase.getString(WeatherDataUtils.getUvLevelRes(uvIndex));
                            } else {
                                if (activityWeatherTrendBase.minUvIndex > 0) {
                                    activityWeatherTrendBase.minUvIndex = 0;
                                }
                                if (activityWeatherTrendBase.maxUvIndex < 0) {
                                    activityWeatherTrendBase.maxUvIndex = 0;
                                }
                                activityWeatherTrendBase.uvIndexValues[index] = 0.0f;
                                activityWeatherTrendBase.uvIndexLevels[index] = activityWeatherTrendBase.getString(WeatherDataUtils.getUvLevelRes(0));
                            }
                        }
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexScroll.smoothScrollTo(0, 0);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexCatalog.setVisibility(8);
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart.reset();
                        if (((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart.getData() != null) {
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart.getData().clear();
                        }
                        float[] fArr2 = activityWeatherTrendBase.uvIndexValues;
                        // With an empty daily list, the UV series, axis, tint and scroll listener
                        // are skipped, but setSize and updateUvIndexNow below still run.
                        if (fArr2 != null && fArr2.length != 0) {
                            // The UV series is kept on the activity as uvChartData, unlike the
                            // local wind and precipitation series.
                            activityWeatherTrendBase.uvChartData = new LineSeries(activityWeatherTrendBase.xLabels, fArr2);
                            int colorDefault = activityWeatherTrendBase.getResources().getColor(R.color.color_line_def);
                            activityWeatherTrendBase.uvChartData.color = colorDefault;
                            activityWeatherTrendBase.uvChartData.setPointColor(colorDefault);
                            activityWeatherTrendBase.uvChartData.setPointLabelColor(-1);
                            activityWeatherTrendBase.uvChartData.setColors(activityWeatherTrendBase.getGradientFill());
                            activityWeatherTrendBase.uvChartData.setLineThickness(4.0f);
                            activityWeatherTrendBase.uvChartData.setPointSize();
                            activityWeatherTrendBase.uvChartData.showValues = true;
                            activityWeatherTrendBase.uvChartData.showLabels = true;
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart.addData(activityWeatherTrendBase.uvChartData);
                            // uvAxisEnd first holds the low bound and uvAxisStart the high one,
                            // and the swap puts them in order. Example: min 3 and max 4 give low 2
                            // and high 4; the span of 1 raises high to 6, so the range is (2, 6).
                            // Min 11 and max 12 give low 9 (min - 2) and high 14.
                            int uvMin = activityWeatherTrendBase.minUvIndex;
                            int uvAxisEnd;
                            if (uvMin <= 0) {
                                uvAxisEnd = 0;
                            } else {
                                uvAxisEnd = uvMin - 1;
                            }
                            int uvAxisStart = activityWeatherTrendBase.maxUvIndex;
                            if (uvAxisStart - uvMin <= 2) {
                                uvAxisStart += 2;
                            }
                            if (uvMin > 10) {
                                uvAxisEnd = uvMin - 2;
                            }
                            // Order the bounds so the range goes from low to high
                            if (uvAxisEnd < uvAxisStart) {
                                int swap = uvAxisStart;
                                uvAxisStart = uvAxisEnd;
                                uvAxisEnd = swap;
                            }
                            activityWeatherTrendBase.getResources().getColor(R.color.color_e5e5e5);
                            TrendLineChartView trendLineChartView3 = ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart;
                            trendLineChartView3.scrollable = true;
                            trendLineChartView3.labelMode = 4;
                            BaseScrollChartView.ChartSeriesRenderConfig renderConfig3 = trendLineChartView3.renderConfig;
                            renderConfig3.labelColor = -1;
                            trendLineChartView3.toolTip = activityWeatherTrendBase.uvIndexTooltip;
                            trendLineChartView3.setAxisRange(uvAxisStart, uvAxisEnd);
                            renderConfig3.axisMode = chartAxisMode;
                            renderConfig3.showXAxis = true;
                            renderConfig3.showYAxis = false;
                            trendLineChartView3.drawBorder = false;
                            renderConfig3.gridColor = Color.parseColor("#00E5E5E5");
                            renderConfig3.gridThickness = 2.0f;
                            ChartAnimation chartAnimation3 = new ChartAnimation();
                            chartAnimation3.interpolator = new BounceInterpolator();
                            chartAnimation3.startDelay = 0;
                            chartAnimation3.endAction = activityWeatherTrendBase.uvIndexUpdater;
                            trendLineChartView3.show(chartAnimation3);
                            float[] fArr3 = activityWeatherTrendBase.uvIndexValues;
                            // The info icon is tinted with the colour for day 0's truncated UV
                            // value.
                            if (fArr3 != null && fArr3.length > 0) {
                                ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexInfo.setColorFilter(activityWeatherTrendBase.getUvColor((int) fArr3[0]));
                            }
                            ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexScroll.setOnScrollStateChangedListener(new TrendCallback(activityWeatherTrendBase));
                            activityWeatherTrendBase.updateUvIndexNow();
                        }
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).uvIndexChart.setSize(list4.size());
                        // After the UV chart is sized and updateUvIndexNow runs, a UiTaskRunnable
                        // with mode 3 is posted on the scroll view to run 500 ms later.
                        activityWeatherTrendBase.updateUvIndexNow();
                        ((ActivityWeatherTrendBaseBinding) activityWeatherTrendBase.viewBinding).scrollView.postDelayed(new UiTaskRunnable(3, activityWeatherTrendBase), 500L);
                        return;
                    }
                    return;
                }
                return;
            default:
                int radarMode = ActivityWeatherWindyRadarBase2.DEFAULT_MODE;
                ActivityWeatherWindyRadarBase2 activityWeatherWindyRadarBase2 = (ActivityWeatherWindyRadarBase2) this.activity;
                // Unlike mode 1, there is no -1 check here: the Integer is passed straight through
                // as the window background drawable id.
                activityWeatherWindyRadarBase2.getWindow().setBackgroundDrawableResource(((Integer) obj).intValue());
                return;
        }
    }
}
