/*
 * Binds the radar map card in the main weather list. initViews attaches the RADAR_CARD animator to
 * the windy layout and writes a one-time default radar layer preference. It also wires the locate,
 * more and map fullscreen buttons, and restyles the card with no corner radius, the holder
 * background, a 10 dp top margin and a hidden inner title row. setWeatherData keeps the city data
 * and asks the animator to show the card for that city's id.
 */
package app.holder;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderWindyBinding;
import com.google.android.gms.internal.play_billing.z_2;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.base.ClickActionListener;
import app.dispatch.SecondaryClickListener;
import app.dispatch.SettingsClickListener;
import app.main.base.WindyHolder;
import app.main.data.CityWeatherData;
import app.model2.CityData;
import radar.AlertAnimator;
import config.AppConfig;
import display.DensityUtils;

import weather.radar.R;

public final class WindyRadarHolder extends WindyHolder<BaseLayoutMainHolderWindyBinding> {
    public WindyRadarHolder(View view) {
        super(view);
    }

    @Override
    public final void initViews() {
        AlertAnimator.RADAR_CARD.attach(((BaseLayoutMainHolderWindyBinding) this.binding).windyLayout);
        try {
            try {
                // When the KEY_HAS_INIT_RADAR check through z_2.w returns false, the layer
                // preference is set to "radar" and the key is then written as true with z_2.F. Any
                // failure is only printed, so the rest of the setup still runs.
                if (!z_2.w(ApplicationWeatherBase.getInstance(), "KEY_HAS_INIT_RADAR", false)) {
                    AppConfig.preferences.edit().putString("_RadarWebView_layer", "radar").apply();
                    z_2.F(ApplicationWeatherBase.getInstance(), "KEY_HAS_INIT_RADAR", true);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The locate button may be absent from the layout, so a null lookup is skipped rather
            // than failing.
            View locateButton = ((BaseLayoutMainHolderWindyBinding) this.binding).windyLayout.findViewById(R.id.base_radar_map_btn_locate);
            if (locateButton != null) {
                locateButton.setOnClickListener(new ClickActionListener(7, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The fullscreen button found in the windy layout is hidden; its own try block keeps a
            // failure here from stopping the title and card styling below.
            View fullscreenButton = ((BaseLayoutMainHolderWindyBinding) this.binding).windyLayout.findViewById(R.id.base_radar_map_btn_fullscreen);
            if (fullscreenButton != null) {
                fullscreenButton.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ((BaseLayoutMainHolderWindyBinding) this.binding).titleView.tvTitle.setText(this.itemView.getResources().getString(R.string.radar_map));
        ((BaseLayoutMainHolderWindyBinding) this.binding).titleView.viewMore.setOnClickListener(new SettingsClickListener(9, this));
        // When the holder starts expanded, the more arrow is turned 180 degrees to match that
        // state.
        if (this.expanded) {
            ((BaseLayoutMainHolderWindyBinding) this.binding).titleView.ivMore.setRotation(180.0f);
        }
        ((BaseLayoutMainHolderWindyBinding) this.binding).holderWindyCard.setRadius(0.0f);
        ((BaseLayoutMainHolderWindyBinding) this.binding).holderWindy.setBackgroundColor(this.itemView.getResources().getColor(R.color.background_color_holder));
        // 10 dp converted to pixels becomes the card's top margin. The cast on the next line
        // requires the card's layout params to be RecyclerView.LayoutParams.
        int margin = (int) DensityUtils.dpToPx(10.0f);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((BaseLayoutMainHolderWindyBinding) this.binding).holderWindyCard.getLayoutParams();
        layoutParams.setMargins(0, margin, 0, 0);
        ((BaseLayoutMainHolderWindyBinding) this.binding).holderWindyCard.setLayoutParams(layoutParams);
        ((BaseLayoutMainHolderWindyBinding) this.binding).titleView.itemViewTitle.setVisibility(8);
        try {
            // The cast to _RadarWebView throws if the id names another view type, and the
            // surrounding catch absorbs it.
            View mapView = (_RadarWebView) ((BaseLayoutMainHolderWindyBinding) this.binding).windyLayout.findViewById(R.id.base_view_radar_map_MapView);
            if (mapView != null) {
                View mapFullscreenButton = mapView.findViewById(R.id.base_radar_map_btn_fullscreen);
                if (mapFullscreenButton != null) {
                    mapFullscreenButton.setOnClickListener(new SecondaryClickListener(18, this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setWeatherData(CityWeatherData cityWeatherData) {
        Log.d("BaseHolderMainWindy", "setWeatherData: ");
        // Null data, or data whose getWeatherData is null, returns early and keeps the previously
        // stored cityData.
        if (cityWeatherData == null) {
            return;
        }
        WeatherDataManager weatherData = cityWeatherData.getWeatherData();
        if (weatherData != null) {
            this.cityData = cityWeatherData;
            CityData settings = weatherData.settings;
            // The animator is told which city to show by the settings' cityId, using the same
            // layout it was attached to in initViews.
            AlertAnimator.RADAR_CARD.show(((BaseLayoutMainHolderWindyBinding) this.binding).windyLayout, settings.cityId);
        }
    }
}
