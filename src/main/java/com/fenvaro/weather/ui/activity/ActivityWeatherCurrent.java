/*
 * Current-conditions screen. initData wires the back button, the health row and the header block
 * to listener objects, each built with a numeric code and this activity. initViews observes the
 * weather LiveData and rebuilds the title, the header number and colour, the temperature, the icon
 * and the condition rows on every change. After registering, it paints the background and mirrors
 * the arrows for right-to-left layouts. One static launcher plays a scene transition and then
 * requests an ad; the other goes through SettingsCallbacks.
 */
package com.fenvaro.weather.ui.activity;

import app.base.ClickActionListener;
import app.dispatch.ActionClickListener;
import app.dispatch.SwitchClickListener;
import app.livedata2.WeatherLiveHolder;
import app.model2.CurrentConditions;
import app.model2.ForecastCondition;
import app.model2.HourlyForecasts;
import app.airquality.AirQualityUtils;
import app.main.data.CityWeatherData;
import app.pool.Pair2;
import app.util.SettingsCallbacks;
import app.transition.TransitionOptions;
import app.util2.UnitFormatter;
import app.util2.WeatherSettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.databinding.ActivityCurrentBinding;
import com.fenvaro.weather.databinding.ItemWeatherConditionsListViewBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;
import java.util.Iterator;

import weather.main.support.BackgroundHelper;
import weather.radar.R;

public class ActivityWeatherCurrent extends BaseActivity<ActivityCurrentBinding> {
    public static final int DEFAULT_INDEX = 0;

    public ActivityWeatherCurrent() {
    }

    @Override
    public final void initData() {
        // The codes 14, 11 and 10 are passed unchanged into the listener objects, which decide
        // what each click does.
        viewBinding.titleView.btnBack
                .setOnClickListener(new ActionClickListener(14 , this));
        viewBinding.divHealthActivity
                .setOnClickListener(new SwitchClickListener(11 , this));
        viewBinding.mainHeaderAqiLayout
                .setOnClickListener(new ClickActionListener(10 , this));
    }

    @Override
    public final void initViews() {
        // LiveData calls this once at registration if a value is already set, and again on each
        // later change. It runs on the main thread, so the views can be updated directly.
        WeatherLiveHolder.weatherData.observe(this , new Observer() {

            @Override
            public final void onChanged(Object value) {
                WeatherDataManager weatherData = (WeatherDataManager) value;
                int index = DEFAULT_INDEX;
                // With no data, the title falls back to the plain "current" string and every other
                // view keeps its previous content.
                if (weatherData == null) {
                    viewBinding.titleView.tvTitle.setText(R.string.current);
                } else {
                    // The title joins the string resource and the city's display name with " · ",
                    // for example "Current · Paris".
                    viewBinding.titleView.tvTitle
                            .setText(getString(R.string.current) + " · " + weatherData.settings.displayName);
                    CurrentConditions airQuality = weatherData.getCurrentWeather();
                    // Hides the header block when there are no current conditions, so it never
                    // shows a stale value.
                    if (airQuality == null) {
                        viewBinding.mainHeaderAqiLayout.setVisibility(View.GONE);
                    } else {
                        viewBinding.mainHeaderAqiLayout.setVisibility(View.VISIBLE);
                        // The float field is truncated toward zero, so 23.7 becomes 23. The same
                        // int is shown as text and passed to AirQualityUtils, together with 0, to
                        // pick the background colour resource.
                        int aqi = (int) airQuality.temperature;
                        viewBinding.divAqiBgColor.setBackgroundColor(getResources()
                                .getColor(AirQualityUtils.getAirLevelColor(aqi , 0)));
                        viewBinding.mainHeaderAqiTv.setText(String.valueOf(aqi));
                    }

                    // A fresh CityWeatherData is wrapped around the new data on each change, and
                    // refresh() runs before getCurrentHour() reads from it. Without refresh the
                    // hour lookup would run on an object that had not processed the data.
                    CityWeatherData cityData = new CityWeatherData();
                    cityData.weatherData = weatherData;
                    cityData.refresh();
                    HourlyForecasts forecast = cityData.getCurrentHour();
                    // When no current hour exists, the temperature, icon and rows keep whatever
                    // the previous change put there.
                    if (forecast != null) {
                        viewBinding.mainHeaderTemp.setText(String
                                .valueOf(UnitFormatter.toDisplayTemperature(forecast.temperature)));
                        // Setting 0 shows ℃. Every other value shows ℉.
                        viewBinding.tvUnit.setText(((WeatherSettings.getTemperatureUnit() == 0) ? "℃" : "℉"));
                        viewBinding.mainWeatherDesc.setText(forecast.summary);
                        viewBinding.ivWeatherIcon.showWeatherIcon(forecast.weatherCode , forecast.iconRes);
                        // The valid items are copied into a new list, and the loop walks that copy
                        // rather than the forecast's own collection.
                        ArrayList conditions = new ArrayList(forecast.validItems);
                        viewBinding.divConditionList.removeAllViews();
                        // The colour is white with alpha 0xCC (204 of 255, about 80 percent
                        // opaque). It is parsed once, before the loop, and reused for every row
                        // title.
                        int textColor = Color.parseColor("#CCFFFFFF");
                        Iterator iterator = conditions.iterator();

                        while (iterator.hasNext()) {
                            ForecastCondition condition = (ForecastCondition) iterator.next();
                            ItemWeatherConditionsListViewBinding itemBinding = ItemWeatherConditionsListViewBinding
                                    .inflate(getLayoutInflater() , (ViewGroup) null , false);
                            itemBinding.ivDataIcon.setImageResource(condition.primaryValue);
                            itemBinding.tvTitle.setText(condition.secondaryValue);
                            itemBinding.tvValue.setText(UnitFormatter.formatValue(condition));
                            // The value -1 is 0xFFFFFFFF, opaque white, so each row icon is tinted
                            // white whatever its drawable colour.
                            itemBinding.ivDataIcon.setColorFilter(-1);
                            itemBinding.tvTitle.setTextColor(textColor);
                            // Rows are appended after the old ones were cleared above, so each
                            // change shows a single set of rows.
                            viewBinding.divConditionList.addView(itemBinding.getRoot());
                        }
                    }
                }

            }
        });
        // This runs after the observer is registered, so any update delivered during registration
        // happens before the background is painted.
        BackgroundHelper.applyBackground(this , viewBinding.getRoot());
        // In right-to-left layouts the back arrow and the health "more" arrow are turned 180
        // degrees so they point the mirrored way.
        if (this.isRTL()) {
            viewBinding.titleView.btnBack.setRotation(180.0F);
            viewBinding.ivHealthMore.setRotation(180.0F);
        }

    }

    /**
     * The scene transition is built from the given shared-element pairs and passed as the options
     * Bundle. The ad request with an empty string, false and null comes right after the start
     * call.
     */
    public static void actionStart(Activity activity , Pair2[] pairs) {
        activity.startActivity(new Intent(activity , ActivityWeatherCurrent.class) ,
                TransitionOptions.makeSceneTransition(activity , pairs).options.toBundle());
        AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showAd(activity , "" , false , null);
    }

    public static void actionStart(Context context) {
        SettingsCallbacks.launchActivity(context , ActivityWeatherCurrent.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
