/*
 * Drives an abstract hourly trend screen with five line charts: feels-like temperature, wind
 * speed, precipitation, visibility and UV index. initViews first runs the subclass hooks
 * prepareData and changeUi, then links each chart to its scroll container, sets title click
 * listeners and builds one animated tooltip card per chart, and finally observes
 * WeatherLiveHolder.weatherData. The update methods rebuild a chart's value arrays and min/max
 * fields from a list of HourlyForecasts, pick an axis range and start a bounce animation. Each
 * animation's endAction is a Runnable that pins the tooltip to the first entry and fills the
 * chart's catalog, reading the arrays and extremes stored by the last update.
 */
package com.fenvaro.weather.base.ui.activity;

import app.base.ClickActionListener;
import app.dispatch.ActionClickListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.ClickDispatcher2;
import app.dispatch.ClickDispatcher3;
import app.dispatch.DelayedTaskRunnable;
import app.dispatch.MainClickListener;
import app.dispatch.SwitchCheckListener;
import app.dispatch.TrendClickListener;
import app.dispatch.UiClickDispatcher;
import app.dispatch.WeatherActivityObserver;

import app.util.SettingsCallbacks;
import display.DensityUtils;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;
import app.livedata2.WeatherLiveHolder;
import app.common.CommonUtils;
import app.model2.DailyForecasts;
import app.model2.HourlyForecasts;
import app.model2.ForecastCondition;
import chart.series.LineSeries;

import text.StringFormatUtil;
import app.chart.animation.ChartAnimation;
import chart.axis.ChartAxis;
import widget.ToolTipCardView;
import radar.dialog.UltravioletInfoDialog;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.weather.base.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.chart.view.TrendLineChartView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import weather.radar.R;

/**
 * Subclasses supply fill colours, the tooltip card colour, data loading, UI tweaks and the
 * starting section, while T's bound lets viewBinding reach every chart, scroll, title and catalog
 * view used below.
 */
public abstract class ActivityWeatherTrendBase<T extends ActivityWeatherTrendBaseBinding> extends BaseActivity<T> {
    /**
     * Section indices 0 to 4; POSITION_FEEL_LIKE (0) is also reused by the runnables as the index
     * of the first entry and first value.
     */
    public static final int POSITION_FEEL_LIKE = 0;
    public static final int POSITION_WIND = 1;
    public static final int POSITION_PRECIPITATION = 2;
    public static final int POSITION_VISIBILITY = 3;
    public static final int POSITION_UV_INDEX = 4;

    /**
     * One tooltip per chart, all created in initViews; the visibility and UV tooltips are inflated
     * from the same UV layout.
     */
    public ToolTipCardView feelLikeTooltip;
    public ToolTipCardView windSpeedTooltip;
    public ToolTipCardView visibilityTooltip;
    public ToolTipCardView precipitationTooltip;
    public ToolTipCardView uvIndexTooltip;

    /**
     * Assigned in initViews; timeFormat labels each hour and hourFormat replaces the label at
     * midnight.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat hourFormat;
    public SimpleDateFormat weekdayFormat;

    // feel like
    public double[] temperatures;
    public int[] weatherIcons;
    public String[] xLabels;
    /**
     * Integer extremes act as sentinels so the first reading replaces both; updateFeelLikeChart
     * resets them, and allNonPositive stays true until a temperature above zero is seen.
     */
    public double minTemp = Integer.MAX_VALUE;
    public double maxTemp = Integer.MIN_VALUE;
    public boolean allNonPositive = true;
    public List<DailyForecasts> dailyList;
    // precipitation
    public float[] precipitationAmounts;
    public float[] precipitationChances;
    /**
     * True means the precipitation chart, its title, getAxisRange and the tooltip use amounts;
     * false means they use chances in percent.
     */
    public boolean showChance = true;
    public int minPrecipAmount = Integer.MAX_VALUE;
    public int maxPrecipAmount = Integer.MIN_VALUE;
    public int minPrecipChance = Integer.MAX_VALUE;
    public int maxPrecipChance = Integer.MIN_VALUE;
    // wind speed
    public float[] windSpeedValues;
    public double[] windSpeeds;
    public float maxWindSpeed = Float.MAX_VALUE;
    public float minWindSpeed = Float.MIN_VALUE;

    // visibility
    public float[] visibilityValues;
    /**
     * Visibility extremes are ints, so each float reading is truncated toward zero when stored.
     */
    public int minVisibility = Integer.MAX_VALUE;
    public int maxVisibility = Integer.MIN_VALUE;

    // UV index
    public float[] uvIndexValues;
    /**
     * Per-hour level texts; updateUvIndexNow shows only index 0 next to uvIndexValues[0].
     */
    public String[] uvIndexLevels;
    public String[] uvLevelNames;
    public int minUvIndex = Integer.MAX_VALUE;
    public int maxUvIndex = Integer.MIN_VALUE;

    /**
     * An empty array is allowed and makes getGradientFill fall back to its built-in pair.
     */
    public abstract int[] getFillColors();

    public abstract int getCardBackgroundColor();

    public abstract void changeUi();

    public abstract void prepareData();

    /** The section (POSITION_*) the screen scrolls to once its charts are drawn. */
    public abstract int getCurrentPosition();

    public LineSeries uvChartData;

    /**
     * Returns the subclass colours unless they are empty, in which case a fixed two-colour
     * gradient with two different alpha levels is used.
     */
    public int[] getGradientFill() {
        int[] fillColors = getFillColors();
        return fillColors.length == 0 ? new int[]{Color.parseColor("#50B8C3D1"), Color.parseColor("#20B8C3D1")} : fillColors;
    }

    /**
     * Final so the order is fixed: data and subclass UI changes come before any chart or listener
     * is set up, and the observer is attached last, after every tooltip exists.
     */
    @Override
    public final void initViews() {
        // load data
        prepareData();
        changeUi();
        // smoothFactor is static, so this setting reaches every TrendLineChartView, not just the
        // ones on this screen.
        TrendLineChartView.smoothFactor = (float) 0.2;
        viewBinding.titleView.tvTitle.setText(getString(R.string.trend));
        hourFormat = CommonUtils.createDateFormat();
        weekdayFormat = new SimpleDateFormat("E", Locale.getDefault());
        timeFormat = CommonUtils.getTimeFormat();
        // On right-to-left layouts the back arrow is turned 180 degrees so it points the other
        // way.
        if (rtl) {
            findViewById(R.id.btn_back).setRotation(180);
        }

        // feel like
        viewBinding.feelLikeScroll.setLineChartView(viewBinding.feelLikeChart);
        viewBinding.feelLikeTitle.setOnClickListener(new ActionClickListener(4, ActivityWeatherTrendBase.this));
        feelLikeTooltip = new ToolTipCardView(this, R.layout.layout_feel_like_tool_tip, 0);
        feelLikeTooltip.setRelativePosition(ToolTipCardView.TooltipPosition.BOTTOM_TOP);
        feelLikeTooltip.setAutoResize((int) DensityUtils.toPx(58),
                (int) DensityUtils.toPx(25));
        feelLikeTooltip.setEnterAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1)
        ).setDuration(200);
        feelLikeTooltip.setExitAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0)
        ).setDuration(200);
        // The pivot sits at the horizontal centre and bottom edge, so the scale animations grow
        // and shrink the card from its bottom centre.
        feelLikeTooltip.setPivotX(DensityUtils.toPx(65) / 2);
        feelLikeTooltip.setPivotY(DensityUtils.toPx(25));
        feelLikeTooltip.setCardBackgroundColor(getCardBackgroundColor());

        //wind speed
        viewBinding.windSpeedScroll.setLineChartView(viewBinding.windSpeedChart);
        viewBinding.windSpeedTitle.setOnClickListener(new MainClickListener(3, this));
        windSpeedTooltip = new ToolTipCardView(this, R.layout.layout_wind_speed_tool_tip, 0);
        windSpeedTooltip.setRelativePosition(ToolTipCardView.TooltipPosition.BOTTOM_TOP);
        windSpeedTooltip.setAutoResize((int) DensityUtils.toPx(58), (int) DensityUtils.toPx(25));
        windSpeedTooltip.setEnterAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1)
        ).setDuration(200);
        windSpeedTooltip.setExitAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0)
        ).setDuration(200);
        windSpeedTooltip.setPivotX(DensityUtils.toPx(65) / 2);
        windSpeedTooltip.setPivotY(DensityUtils.toPx(25));
        windSpeedTooltip.setCardBackgroundColor(getCardBackgroundColor());
        // Only the wind tooltip itself is clickable among the first three; btnInf stays hidden
        // until windSpeedUpdater makes it visible.
        windSpeedTooltip.setOnClickListener(new ClickDispatcher2(2, this));
        viewBinding.btnInf.setOnClickListener(new TrendClickListener(this,1));

        // precipitation
        viewBinding.precipitationScroll.setLineChartView(viewBinding.precipitationChart);
        // Starts in amount mode to match showChance's initial true; updatePrecipitationTitle
        // rewrites this text when the mode changes.
        String precipTitle = getString(R.string.Accu_Precipitation) + " ( " + UnitFormatter.getLengthUnit() + " )";
        viewBinding.precipitationTitle.setText(precipTitle);
        viewBinding.precipitationTitle.setOnClickListener(new ClickActionListener(2, ActivityWeatherTrendBase.this));
        precipitationTooltip = new ToolTipCardView(this, R.layout.layout_precipitation_tool_tip);
        precipitationTooltip.setRelativePosition(ToolTipCardView.TooltipPosition.BOTTOM_TOP);
        precipitationTooltip.setAutoResize((int) DensityUtils.toPx(58), (int) DensityUtils.toPx(25));
        precipitationTooltip.setEnterAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1)
        ).setDuration(200);
        precipitationTooltip.setExitAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0)
        ).setDuration(200);
        precipitationTooltip.setPivotX(DensityUtils.toPx(65) / 2);
        precipitationTooltip.setPivotY(DensityUtils.toPx(25));
        precipitationTooltip.setCardBackgroundColor(getCardBackgroundColor());
        // The rain switch toggles the precipitation view; its listener holds this activity.
        viewBinding.swRain.setOnCheckedChangeListener(new SwitchCheckListener(this));

        // visibility
        viewBinding.visibilityScroll.setMinDataType(false);
        viewBinding.visibilityScroll.setLineChartView(viewBinding.visibilityChart);
        viewBinding.visibilityTitle.setOnClickListener(new ClickDispatcher(6, this));
        visibilityTooltip = new ToolTipCardView(this, R.layout.layout_uv_index_tool_tip);
        visibilityTooltip.setRelativePosition(ToolTipCardView.TooltipPosition.BOTTOM_TOP);
        visibilityTooltip.setAutoResize((int) DensityUtils.toPx(58), (int) DensityUtils.toPx(25));
        visibilityTooltip.setEnterAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1)
        ).setDuration(200);
        visibilityTooltip.setExitAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0)
        ).setDuration(200);
        visibilityTooltip.setPivotX(DensityUtils.toPx(65) / 2);
        visibilityTooltip.setPivotY(DensityUtils.toPx(25));
        visibilityTooltip.setCardBackgroundColor(getCardBackgroundColor());
        // UV index
        viewBinding.uvIndexScroll.setLineChartView(viewBinding.uvIndexChart);
        viewBinding.uvIndexTitle.setText(getString(R.string.uv_index));
        viewBinding.uvIndexTitle.setOnClickListener(new ClickDispatcher3(3, this));
        uvIndexTooltip = new ToolTipCardView(this, R.layout.layout_uv_index_tool_tip);
        uvIndexTooltip.setRelativePosition(ToolTipCardView.TooltipPosition.BOTTOM_TOP);
        uvIndexTooltip.setAutoResize((int) DensityUtils.toPx(58), (int) DensityUtils.toPx(25));
        uvIndexTooltip.setEnterAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1)
        ).setDuration(200);
        uvIndexTooltip.setExitAnimation(
                PropertyValuesHolder.ofFloat(View.ALPHA, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0)
        ).setDuration(200);
        uvIndexTooltip.setPivotX(DensityUtils.toPx(65) / 2);
        uvIndexTooltip.setPivotY(DensityUtils.toPx(25));
        uvIndexTooltip.setCardBackgroundColor(getCardBackgroundColor());
        // Set click listener for information button
        viewBinding.uvIndexInfo.setOnClickListener(new UiClickDispatcher(6, this));
        uvIndexTooltip.setOnClickListener(new UiClickDispatcher(6, this));
        viewBinding.uvIndexValueNow.setOnClickListener(new ClickDispatcher3(3, this));
        // Tied to this activity's lifecycle, so updates stop when it is destroyed; refreshTrend
        // feeds the same observer type by hand.
        WeatherLiveHolder.weatherData.observe(this, new WeatherActivityObserver(this,2));
    }


    /**
     * Only the back button is wired here; all chart work happens in initViews.
     */
    @Override
    public final void initData() {
        findViewById(R.id.btn_back).setOnClickListener(new TrendClickListener(this,0));
    }

    /**
     * Amount mode shows the precipitation label with the current length unit; chance mode strips
     * the "{rain}" placeholder from the rain chance text, trims it and appends " ( % )".
     */
    public final void updatePrecipitationTitle() {
        if (showChance) {
            String precipTitle = getString(R.string.Accu_Precipitation) + " ( " + UnitFormatter.getLengthUnit() + " )";
            viewBinding.precipitationTitle.setText(precipTitle);
        } else {
            String precipTitle = StringFormatUtil.concat(getString(R.string.rain_chance).replace("{rain}", "").trim(), " ( % )");
            viewBinding.precipitationTitle.setText(precipTitle);
        }
    }

    /**
     * Builds the precipitation axis [start, end] from the extremes of the active mode, starting
     * one unit below a positive minimum and ending one above the maximum. Chance example: min 20,
     * max 30 gives 19 and 31; the span 12 is at most 15 and 14 is not negative, so start drops by
     * 5 to 14, giving [14, 31].
     */
    public final int[] getAxisRange() {
        int start = 0;
        int end;
        if (showChance) {
            if (minPrecipAmount > 0) {
                start = minPrecipAmount - 1;
            }
            end = maxPrecipAmount + 1;
        } else {
            if (minPrecipChance > 0) {
                start = minPrecipChance - 1;
            }
            end = maxPrecipChance + 1;
            if (end - start <= 15) {
                if (start - 5 >= 0) {
                    start = start - 5;
                }
            }
        }
        // Amount example: min 0 and max 0 give [0, 1], a span of 1, so end grows to 2, giving [0,
        // 2].
        if (end - start <= 2) {
            end = end + 1;
        }
        // These last two steps make sure start is below end before the pair is returned.
        if (start == end) {
            end = end + 1;
        }
        if (start >= end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        return new int[]{start, end};
    }

    /**
     * Maps a whole UV value to a colour band: 0 to 2, 3 to 5, 6 to 7 and 8 to 10 each get their
     * own colour, and every other value, including 11 and above and negatives, falls to
     * uv_level_5; for example 7 returns uv_level_3.
     */
    public final int getUvColor(int uvValue) {
        switch (uvValue) {
            case 0:
            case 1:
            case 2:
                return getResources().getColor(R.color.uv_level_0);
            case 3:
            case 4:
            case 5:
                return getResources().getColor(R.color.uv_level_1);
            case 6:
            case 7:
                return getResources().getColor(R.color.uv_level_3);
            case 8:
            case 9:
            case 10:
                return getResources().getColor(R.color.uv_level_4);
            default:
                return getResources().getColor(R.color.uv_level_5);
        }
    }

    /**
     * Hides the catalog until the animation ends, clears the chart and sizes the three arrays to
     * the list; an empty list leaves them empty, and feelLikeUpdater then does nothing.
     */
    public final void updateFeelLikeChart(String todayText, List<HourlyForecasts> hourlyForecastsList) {
        viewBinding.feelLikeCatalog.setVisibility(View.GONE);
        viewBinding.feelLikeTitle.setText(todayText);
        viewBinding.feelLikeChart.reset();
        temperatures = new double[hourlyForecastsList.size()];
        xLabels = new String[hourlyForecastsList.size()];
        weatherIcons = new int[hourlyForecastsList.size()];
        minTemp = Integer.MAX_VALUE;
        maxTemp = Integer.MIN_VALUE;
        allNonPositive = true;
        for (int i = 0; i < hourlyForecastsList.size(); i++) {
            HourlyForecasts hourlyForecasts = hourlyForecastsList.get(i);
            // Index 0 is labelled with the upper-cased "now" string; a later hour whose time text
            // reads as midnight is relabelled with hourFormat.
            if (i != 0) {
                xLabels[i] = timeFormat.format(new Date(hourlyForecasts.updateTime));
                if (xLabels[i].equals("00:00") || xLabels[i].equals("0:00")) {
                    xLabels[i] = hourFormat.format(new Date(hourlyForecasts.updateTime));
                }
            } else {
                xLabels[i] = getString(R.string.now).toUpperCase();
            }
            weatherIcons[i] = hourlyForecasts.iconRes;
            // When getForecast(10) returns a condition, its text is parsed as a double, which
            // throws NumberFormatException if it is not numeric. Otherwise the hourly temperature
            // is used, and either value is converted to the display unit.
            ForecastCondition feelLike = hourlyForecasts.getForecast(10);
            double temp = feelLike != null ? UnitFormatter.toDisplayTemperature(Double.parseDouble(feelLike.text)) : UnitFormatter.toDisplayTemperature(hourlyForecasts.temperature);
            if (minTemp > temp) minTemp = temp;
            if (maxTemp < temp) maxTemp = temp;
            temperatures[i] = temp;
            if (temp > 0) {
                allNonPositive = false;
            }
        }


        if (viewBinding.feelLikeChart.getData() != null) {
            viewBinding.feelLikeChart.getData().clear();
        }

        // With mixed signs the series is shifted so its lowest point is zero: -3, 2 and 5 are
        // stored as 0, 5 and 8, with minTemp kept at -3.
        if (minTemp < 0 && !allNonPositive) {
            for (int i = 0; i < temperatures.length; i++) {
                temperatures[i] -= minTemp;
            }
        }
        // The shifted values go to the series together with minTemp and the all-non-positive flag.
        LineSeries feelLikeResult = new LineSeries(xLabels, temperatures, minTemp, weatherIcons, allNonPositive);
        // The default line colour is written both to the series' color field and as the point
        // colour.
        feelLikeResult.setPointColor(feelLikeResult.color = getResources().getColor(R.color.color_line_def));
        feelLikeResult.setPointLabelColor(-1);
        feelLikeResult.setColors(getGradientFill());
        feelLikeResult.setLineThickness(4f);
        feelLikeResult.showLabels2 = true;
        feelLikeResult.showValues = true;
        feelLikeResult.pointLabels = true;
        LineSeries feelLikeSerie = feelLikeResult;
        viewBinding.feelLikeChart.addData(feelLikeSerie);

        // Axis start is minTemp itself when it is zero or below, otherwise minTemp - 1, and the
        // int cast truncates toward zero: a min of 12.6 and max of 20.4 give start 11 and end 20.
        double realMinTemperature = minTemp;

        int start = (int) (realMinTemperature <= 0 ? realMinTemperature : realMinTemperature - 1);
        int end = (int) maxTemp;
        getResources().getColor(R.color.color_e5e5e5);
        // Equal bounds get one more unit, and inverted bounds are swapped, so start is always
        // below end.
        if (start == end) {
            end = end + 1;
        }
        if (start >= end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        viewBinding.feelLikeChart.scrollable = true;
        viewBinding.feelLikeChart.labelMode = 0;
        viewBinding.feelLikeChart.renderConfig.labelColor = getResources().getColor(R.color.color_e5e5e5);
        viewBinding.feelLikeChart.toolTip = feelLikeTooltip;
        viewBinding.feelLikeChart.setAxisRange(start, end);
        viewBinding.feelLikeChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
        viewBinding.feelLikeChart.renderConfig.showXAxis = true;
        viewBinding.feelLikeChart.renderConfig.showYAxis = false;
        viewBinding.feelLikeChart.drawBorder = false;
        // The grid colour's alpha byte is 00, so the grid draws fully transparent.
        viewBinding.feelLikeChart.renderConfig.gridColor = Color.parseColor("#00E5E5E5");
        viewBinding.feelLikeChart.renderConfig.gridThickness = 2.0f;
        // The tooltip and catalog are set by feelLikeUpdater only after the bounce animation
        // finishes; the entry count is set after show starts.
        ChartAnimation animation = new ChartAnimation();
        animation.interpolator = new BounceInterpolator();
        animation.startDelay = 0;
        animation.endAction = feelLikeUpdater;
        viewBinding.feelLikeChart.show(animation);
        viewBinding.feelLikeChart.setSize(hourlyForecastsList.size());
    }

    /**
     * Runs when the feels-like animation ends and restores the real first value when the series
     * was shifted: a stored 0 plus a minTemp of -3 shows "-3°". The int casts truncate, so -2.7
     * shows as -2.
     */
    public final Runnable feelLikeUpdater = new Runnable() {
        @Override
        public void run() {
            if (temperatures.length > 0) {

                double minTempValue = temperatures[0];
                int axisColor;
                if (minTemp < 0 && !allNonPositive) {
                    minTempValue = temperatures[0] + minTemp;
                }
                // This light colour is handed to the tooltip along with the first hour's icon.
                axisColor = getResources().getColor(R.color.color_e5e5e5);
                if (viewBinding.feelLikeChart.getEntryAreas().size() > 0) {
                    feelLikeTooltip.prepareWithIcon(
                            viewBinding.feelLikeChart.getEntryAreas().get(0),
                            ((int) (minTempValue)) + "°",
                            weatherIcons[0],
                            axisColor
                    );
                }

                viewBinding.feelLikeChart.showTooltip(feelLikeTooltip);
                // The catalog gets the max and min texts, each paired with the chart's own max and
                // min Y.
                viewBinding.feelLikeCatalog.setTexts(((int) maxTemp) + "°",
                        ((int) minTemp) + "°",
                        viewBinding.feelLikeChart.getMaxY(),
                        viewBinding.feelLikeChart.getMinY());
                viewBinding.feelLikeCatalog.setVisibility(View.VISIBLE);
            }
        }
    };

    @SuppressLint("DefaultLocale")
    public final Runnable windSpeedUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (viewBinding.windSpeedChart.getEntryAreas().size() > 0) {
                    // Locale.US keeps a dot as the decimal separator, so 3.25 becomes "3.3" or
                    // "3.2" by HALF_EVEN rounding but never uses a comma.
                    windSpeedTooltip.prepareText(
                            viewBinding.windSpeedChart.getEntryAreas().get(POSITION_FEEL_LIKE),
                            String.format(Locale.US, "%.1f", windSpeedValues[POSITION_FEEL_LIKE]),
                            windSpeeds[POSITION_FEEL_LIKE]
                    );
                }
                viewBinding.windSpeedChart.showTooltip(windSpeedTooltip);
                // Unlike the other catalogs, the wind one passes the min value first and the max
                // value second.
                viewBinding.windSpeedCatalog.setTexts(
                        String.valueOf(minWindSpeed),
                        String.valueOf(maxWindSpeed),
                        viewBinding.windSpeedChart.getMaxY(),
                        viewBinding.windSpeedChart.getMinY()
                );
                viewBinding.windSpeedCatalog.setVisibility(View.VISIBLE);
                viewBinding.btnInf.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shows the first amount or first chance in the tooltip depending on showChance, fills the
     * catalog from the same mode's extremes, and prints any exception.
     */
    public final Runnable precipitationUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (viewBinding.precipitationChart.getEntryAreas().size() > 0) {
                    if (showChance) {
                        precipitationTooltip.prepareValue(
                                viewBinding.precipitationChart.getEntryAreas().get(POSITION_FEEL_LIKE),
                                precipitationAmounts[POSITION_FEEL_LIKE]
                        );
                    } else {
                        precipitationTooltip.prepareValue(
                                viewBinding.precipitationChart.getEntryAreas().get(POSITION_FEEL_LIKE),
                                precipitationChances[POSITION_FEEL_LIKE]
                        );
                    }
                }
                viewBinding.precipitationChart.showTooltip(precipitationTooltip);

                if (showChance) {
                    viewBinding.precipitationCatalog.setTexts(
                            String.valueOf(maxPrecipAmount),
                            String.valueOf(minPrecipAmount),
                            viewBinding.precipitationChart.getMaxY(),
                            viewBinding.precipitationChart.getMinY()
                    );
                } else {
                    viewBinding.precipitationCatalog.setTexts(
                            String.valueOf(maxPrecipChance),
                            String.valueOf(minPrecipChance),
                            viewBinding.precipitationChart.getMaxY(),
                            viewBinding.precipitationChart.getMinY()
                    );
                }
                viewBinding.precipitationCatalog.setVisibility(View.VISIBLE);

                // Half a second later a delayed task is posted on the rain switch, while the
                // tooltip scales back to full size over 200 ms.
                viewBinding.swRain.postDelayed(new DelayedTaskRunnable(1, ActivityWeatherTrendBase.this), 500L);
                precipitationTooltip.animate().scaleX(1).scaleY(1).setDuration(200).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Follows the feels-like flow but reuses the shared xLabels field, which is replaced by a new
     * array here.
     */
    public final void updateVisibilityChart(String title, List<HourlyForecasts> hourlyForecastsList) {
        viewBinding.visibilityCatalog.setVisibility(View.GONE);
        viewBinding.visibilityTitle.setText(title);
        viewBinding.visibilityChart.reset();
        visibilityValues = new float[hourlyForecastsList.size()];
        xLabels = new String[hourlyForecastsList.size()];
        minVisibility = Integer.MAX_VALUE;
        maxVisibility = Integer.MIN_VALUE;
        for (int i = 0; i < hourlyForecastsList.size(); i++) {
            HourlyForecasts hourlyForecasts = hourlyForecastsList.get(i);
            if (i != 0) {
                String label = timeFormat.format(new Date(hourlyForecasts.updateTime));
                // Here midnight is matched as "00:00" or "12 AM", which differs from the "00:00"
                // or "0:00" check in the feels-like chart.
                if (!"00:00".equals(label) && !"12 AM".equals(label)) {
                    xLabels[i] = timeFormat.format(new Date(hourlyForecasts.updateTime));
                } else {
                    xLabels[i] = hourFormat.format(new Date(hourlyForecasts.updateTime));
                }
            } else {
                xLabels[i] = getString(R.string.now).toUpperCase();
            }
            // Visibility text from getForecast(22) is parsed as a double; with unit setting 1 it
            // is converted, so 10 becomes about 6.21. A missing condition plots as 0.
            ForecastCondition visibility = hourlyForecasts.getForecast(22);
            float value;
            if (visibility != null) {
                double distance = Double.parseDouble(visibility.text);
                // kilometres to miles
                if (WeatherSettings.getVisibilityUnit() == 1) {
                    distance *= 0.621371192237;
                }
                value = (float) distance;
            } else {
                value = 0f;
            }
            // The float is compared with the int extremes and then truncated, so 9.7 is stored as
            // 9.
            if (minVisibility > value) minVisibility = (int) value;
            if (maxVisibility < value) maxVisibility = (int) value;
            visibilityValues[i] = value;
        }

        if (viewBinding.visibilityChart.getData() != null) {
            viewBinding.visibilityChart.getData().clear();
        }
        // The size is set to 72 before the data is added, then reset to the real hour count once
        // the animation has started.
        viewBinding.visibilityChart.setSize(72);
        LineSeries visibilitySeries = new LineSeries(xLabels, visibilityValues);
        visibilitySeries.setPointColor(visibilitySeries.color = getResources().getColor(R.color.color_line_def));
        visibilitySeries.setPointLabelColor(-1);
        visibilitySeries.setColors(getGradientFill());
        visibilitySeries.setLineThickness(5f);
        visibilitySeries.showLabels2 = true;
        visibilitySeries.showValues = true;
        visibilitySeries.pointLabels = true;
        viewBinding.visibilityChart.addData(visibilitySeries);

        // If every hour reads the same, minVisibility is forced to 0 so the axis spans 0 to that
        // value; this 0 then also appears in the catalog. Otherwise start is one below the
        // minimum, so min 5 and max 10 give [4, 10].
        int end = maxVisibility;
        if (minVisibility == end) {
            minVisibility = 0;
        }
        int start = minVisibility == 0 ? 0 : minVisibility - 1;
        if (start == end) {
            end = end + 1;
        }
        // Guarantees start < end; when maxVisibility is 0 the equal-bounds step above already made
        // the range [0, 1].
        if (start >= end) {
            int tmp = end;
            end = start;
            start = tmp;
        }
        getResources().getColor(R.color.color_e5e5e5);
        viewBinding.visibilityChart.scrollable = true;
        viewBinding.visibilityChart.labelMode = 2;
        viewBinding.visibilityChart.renderConfig.labelColor = getResources().getColor(R.color.color_e5e5e5);
        viewBinding.visibilityChart.toolTip = visibilityTooltip;
        viewBinding.visibilityChart.setAxisRange(start, end);
        viewBinding.visibilityChart.renderConfig.axisMode = ChartAxis.ChartAxisMode.NONE;
        viewBinding.visibilityChart.renderConfig.showXAxis = true;
        viewBinding.visibilityChart.renderConfig.showYAxis = false;
        viewBinding.visibilityChart.drawBorder = false;
        viewBinding.visibilityChart.renderConfig.gridColor = Color.parseColor("#00E5E5E5");
        viewBinding.visibilityChart.renderConfig.gridThickness = 2.0f;
        ChartAnimation animation = new ChartAnimation();
        animation.interpolator = new BounceInterpolator();
        animation.startDelay = 0;
        animation.endAction = visibilityUpdater;
        viewBinding.visibilityChart.show(animation);
        viewBinding.visibilityChart.setSize(hourlyForecastsList.size());
    }

    /**
     * Runs after the visibility animation; the tooltip value is truncated and then widened back to
     * float, so 9.7 shows as 9.0.
     */
    public final Runnable visibilityUpdater = new Runnable() {
        @Override
        public void run() {
            if (viewBinding.visibilityChart.getEntryAreas().size() > 0) {
                visibilityTooltip.prepareValue(
                        viewBinding.visibilityChart.getEntryAreas().get(POSITION_FEEL_LIKE),
                        (int) (visibilityValues[POSITION_FEEL_LIKE]) * 1F
                );
            }
            viewBinding.visibilityChart.showTooltip(visibilityTooltip);
            viewBinding.visibilityCatalog.setTexts(
                    String.valueOf(maxVisibility),
                    String.valueOf(minVisibility),
                    viewBinding.visibilityChart.getMaxY(),
                    viewBinding.visibilityChart.getMinY()
            );
            viewBinding.visibilityCatalog.setVisibility(View.VISIBLE);
        }
    };


    /** Redraws every chart from the city shown now. */
    public final void refreshTrend() {
        // Reads the holder's current value and runs it through the same observer type, with the
        // same argument 2, that initViews registers, all on the calling thread.
        new WeatherActivityObserver(this, 2).onChanged(WeatherLiveHolder.weatherData.d());
    }

    /** The UV info button and the UV value card open the UV level explanation. */
    public final void handleClick() {
        // Transition 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE, and the dialog is shown
        // with the tag "n".
        UltravioletInfoDialog dialog = new UltravioletInfoDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = SettingsCallbacks.createTransaction(fragmentManager, fragmentManager);
        fragmentTransaction.setTransition(4099);
        dialog.show(fragmentTransaction, "n");
    }

    /**
     * Shows the line only when both UV arrays are non-null and non-empty, otherwise hides it; a
     * value of 6.8 is truncated, giving the today text, then "Lv 6", then two spaces and the first
     * level text.
     */
    public final void updateUvIndexNow() {
        if (uvIndexValues != null && uvIndexValues.length > 0 && uvIndexLevels != null && uvIndexLevels.length > 0) {
            String uvIndexNow = getString(R.string.today) + ": Lv " + (int) uvIndexValues[0] + "  " + uvIndexLevels[0];
            viewBinding.uvIndexValueNow.setText(uvIndexNow);
            viewBinding.uvIndexValueNow.setVisibility(View.VISIBLE);
        } else {
            viewBinding.uvIndexValueNow.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the UV animation: the tooltip gets the first value as truncated text plus the raw
     * float, and the catalog gets the max, then the min.
     */
    public final Runnable uvIndexUpdater = new Runnable() {
        @Override
        public void run() {
            if (viewBinding.uvIndexChart.getEntryAreas().size() > 0) {
                uvIndexTooltip.prepareText(
                        viewBinding.uvIndexChart.getEntryAreas().get(POSITION_FEEL_LIKE),
                        "" + (int) uvIndexValues[0],
                        uvIndexValues[0]
                );
            }
            viewBinding.uvIndexChart.showTooltip(uvIndexTooltip);
            viewBinding.uvIndexCatalog.setTexts(
                    String.valueOf(maxUvIndex),
                    String.valueOf(minUvIndex),
                    viewBinding.uvIndexChart.getMaxY(),
                    viewBinding.uvIndexChart.getMinY()
            );
            viewBinding.uvIndexCatalog.setVisibility(View.VISIBLE);
        }
    };
}
