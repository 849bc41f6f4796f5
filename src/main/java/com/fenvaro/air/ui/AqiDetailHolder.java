/*
 * Shows one city's overall air-quality reading as an arc with a level label and description, above
 * a column of six pollutant rows, each coloured by its level band. refresh fills everything from
 * CurrentConditions. Without a city or data it falls back to showLoading, which clears the texts,
 * shows the progress views and adds placeholder rows with value -1. The last fetched conditions
 * are kept in cachedAirQuality so getUiAqiValue can answer without another lookup, and setCityId
 * drops that cache. Updates arrive on attach when autoRefresh is true, on setCityId, and from the
 * registered listener for the same city.
 */
package com.fenvaro.air.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.airquality.AirQualityUtils;
import app.constellation.ConstellationClickListener;
import app.model2.CurrentConditions;
import app.core.AirDataRepository;

import com.fenvaro.air.widget.GradualAqiArcView;

import entity.DashAirItem;

import event.AqiListener;
import event.ListenerRegistry;

import weather.radar.R;

public class AqiDetailHolder extends FrameLayout {
    /**
     * Passed as the second argument to AirQualityUtils.getAirLevelString in refresh.
     */
    public static final int defaultValue = 0;

    public int cityId = -1;
    /**
     * When false, attaching skips the refresh but still registers the listener, so data arrives
     * only through setCityId or a change event.
     */
    public boolean autoRefresh = true;

    public final View loadingView;
    public final ViewGroup contentLayout;
    public final View infoIcon;
    public final AppCompatTextView descView;
    public final AppCompatTextView contentView;
    public final GradualAqiArcView arcView;
    public final ProgressBar progressBar;
    public final LinearLayout itemsLayout;
    /**
     * Last conditions shown or looked up; null after setCityId until refresh or getUiAqiValue
     * fetches them again.
     */
    public CurrentConditions cachedAirQuality;

    public final AqiListener dataListener = new AqiListener() {
        @Override
        public void onDataChanged(int cityId) {
            if (AqiDetailHolder.this.cityId != cityId) return;
            refresh();
        }
    };

    public AqiDetailHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_detail, this, false);
        addView(view);

        loadingView = view.findViewById(R.id.holder_aqi_loading_view);
        contentLayout = view.findViewById(R.id.holder_aqi_layout);
        // getLayoutTransition returns null unless the inflated layout enables layout-change
        // animations, so this line relies on that setting. Turning off parent-hierarchy animation
        // keeps the transitions inside contentLayout.
        contentLayout.getLayoutTransition().setAnimateParentHierarchy(false);
        infoIcon = view.findViewById(R.id.holder_aqi_info_iv);
        descView = view.findViewById(R.id.holder_aqi_desc_tv);
        contentView = view.findViewById(R.id.holder_aqi_content_tv);
        arcView = view.findViewById(R.id.holder_aqi_arc_view);
        progressBar = view.findViewById(R.id.holder_aqi_progress_bar);
        itemsLayout = view.findViewById(R.id.holder_aqi_elements_rv);

        arcView.startValueAnimation(-1, 1200L);

        // Rows start as placeholders until a city and data are available.
        showPlaceholders();
    }

    /**
     * Inflates one row into parent, colours its dash by the band that item.value falls in for
     * item.type, and shows the number. Types 0–6 each have five inclusive thresholds and six
     * bands. Any other type always gets bg_line_air_1, and any negative value gets bg_line_air_0.
     */
    public final void addItemView(LinearLayout parent, DashAirItem item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aqi_dash_item_style_line, parent, false);
        parent.addView(view);

        View dashView = view.findViewById(R.id.item_dash);
        TextView nameView = view.findViewById(R.id.item_name);
        TextView valueView = view.findViewById(R.id.item_value);

        int value = item.value;
        int type = item.type;
        // level drawable from the pollutant's value bands
        int drawableRes;
        // Bounds are inclusive. For example, type 3 with value 650 passes 100 and 200, stops at
        // 700 and gets bg_line_air_3. Type 5 with value 91 is above 90 and gets bg_line_air_6.
        if (value < 0) {
            drawableRes = R.drawable.bg_line_air_0;
        } else if (type == 0) {
            if (value <= 50) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 100) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 150) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 200) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 250) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 1) {
            if (value <= 50) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 150) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 250) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 350) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 450) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 2) {
            if (value <= 150) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 500) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 650) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 800) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 1600) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 3) {
            if (value <= 100) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 200) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 700) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 1200) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 2340) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 4) {
            if (value <= 160) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 200) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 300) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 400) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 800) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 5) {
            if (value <= 5) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 10) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 35) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 60) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 90) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else if (type == 6) {
            if (value <= 1) drawableRes = R.drawable.bg_line_air_1;
            else if (value <= 3) drawableRes = R.drawable.bg_line_air_2;
            else if (value <= 5) drawableRes = R.drawable.bg_line_air_3;
            else if (value <= 7) drawableRes = R.drawable.bg_line_air_4;
            else if (value <= 9) drawableRes = R.drawable.bg_line_air_5;
            else drawableRes = R.drawable.bg_line_air_6;
        } else {
            drawableRes = R.drawable.bg_line_air_1;
        }

        dashView.setBackgroundResource(drawableRes);
        nameView.setText(item.name);

        // Only rows with a real value respond to taps; negative values show "--" and the row is
        // disabled.
        if (value >= 0) {
            valueView.setText(String.valueOf(value));
            view.setEnabled(true);
            view.setClickable(true);
            view.setOnClickListener(new ConstellationClickListener(this, 1, item));
        } else {
            valueView.setText("--");
            view.setEnabled(false);
            view.setClickable(false);
        }
    }

    /**
     * No city or no data shows the loading state instead of stale values.
     */
    public final void refresh() {
        if (cityId == -1) {
            showLoading();
            return;
        }
        CurrentConditions airQuality = AirDataRepository.listener.getAirQualityData(cityId);

        if (airQuality == null) {
            showLoading();
            return;
        }

        // Kept so getUiAqiValue can reuse it without another repository lookup.
        cachedAirQuality = airQuality;
        progressBar.setVisibility(GONE);
        loadingView.setVisibility(GONE);

        Resources resources = getResources();
        // The overall value comes from airQuality.temperature cast to int and drives the level
        // label, the description text and the arc.
        int uiAqiValue = (int) airQuality.temperature;
        String desc = resources.getString(AirQualityUtils.getAirLevelString(uiAqiValue,defaultValue));
        descView.setText(desc);

        String content = getResources().getString(AirQualityUtils.getAirDetailString(uiAqiValue));
        contentView.setText(content);

        arcView.setValuesWithoutAnim(uiAqiValue);

        // Rows are removed and recreated each time, so repeated refreshes don't add extra rows.
        itemsLayout.removeAllViews();
        addItemView(itemsLayout, new DashAirItem("PM2.5", (int) airQuality.feelsLikeTemperature, 0));
        addItemView(itemsLayout, new DashAirItem("PM10", (int) airQuality.dewPoint, 1));
        addItemView(itemsLayout, new DashAirItem("SO2", (int) airQuality.windSpeed, 2));
        addItemView(itemsLayout, new DashAirItem("NO2", (int) airQuality.pressure, 3));
        addItemView(itemsLayout, new DashAirItem("O3", (int) airQuality.precipitation, 4));
        addItemView(itemsLayout, new DashAirItem("CO", (int) airQuality.visibility, 5));
        itemsLayout.setVisibility(VISIBLE);
    }

    /**
     * Six rows in the same order and types as refresh, each with -1, so each shows "--", the
     * bg_line_air_0 band and no click handler.
     */
    public final void showPlaceholders() {
        itemsLayout.removeAllViews();
        addItemView(itemsLayout, new DashAirItem("PM2.5", -1, 0));
        addItemView(itemsLayout, new DashAirItem("PM10", -1, 1));
        addItemView(itemsLayout, new DashAirItem("SO2", -1, 2));
        addItemView(itemsLayout, new DashAirItem("NO2", -1, 3));
        addItemView(itemsLayout, new DashAirItem("O3", -1, 4));
        addItemView(itemsLayout, new DashAirItem("CO", -1, 5));
        itemsLayout.setVisibility(VISIBLE);
    }

    /**
     * Resets the arc to -1, clears both texts and shows the progress views before putting
     * placeholder rows back.
     */
    public final void showLoading() {
        arcView.setValuesWithoutAnim(-1);
        descView.setText("");
        contentView.setText("");

        progressBar.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        showPlaceholders();
    }

    /**
     * Returns the overall value for the current city, or -1 when no conditions exist. On the first
     * call after the cache was cleared it fetches the conditions and caches them.
     */
    public int getUiAqiValue() {
        if (cachedAirQuality == null)
            cachedAirQuality = AirDataRepository.listener.getAirQualityData(cityId);
        return cachedAirQuality != null ? (int) cachedAirQuality.temperature : -1;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered whether or not autoRefresh allowed the initial refresh;
        // detach unregisters it.
        if (autoRefresh) refresh();
        ListenerRegistry.register(dataListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerRegistry.unregister(dataListener);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // Clearing the cache first keeps getUiAqiValue from returning the previous city's value.
        cachedAirQuality = null;
        refresh();
    }
}
