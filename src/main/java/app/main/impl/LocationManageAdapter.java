/*
 * Adapter for the location management list, where each row is a swipeable card for one city's
 * WeatherDataManager. A row shows the city name, a clock in the city's time zone, current
 * conditions from the first hourly forecast at or after the current hour, and remind, delete and
 * open buttons. The inherited headerCount field holds the card content width, which the
 * constructor sets to the screen width minus 32dp and each new holder applies to its content view.
 * indexOfLocation finds a row by city id.
 */
package app.main.impl;

import app.dispatch.CallbackAdapter;
import app.main.adapter.BaseWeatherAdapter;
import display.DensityUtils;
import app.util2.WeatherSettings;
import app.weather.ListUtils;
import app.weather.WeatherDataUtils;
import app.util2.UnitFormatter;
import app.galvilix.BlurImageView;
import app.model2.CityData;
import app.model2.HourlyForecasts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.databinding.LayoutManageLocationItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.widgets.CustomLottieImageView;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;
import java.util.List;

import app.alerts.ui2.LearnMoreClickListener;
import listener.DeleteClickListener;
import listener.ItemClickListener;

import weather.radar.R;


public final class LocationManageAdapter extends BaseWeatherAdapter {
    public final float deleteWidth = DensityUtils.dpToPx(40.0f);
    public final LayoutInflater inflater;

    public final class LocationViewHolder extends BaseWeatherViewHolder {
        public final LayoutManageLocationItemBinding binding;

        public LocationViewHolder(View view) {
            super(view);
            this.binding = LayoutManageLocationItemBinding.bind(view);
            this.binding.itemSwipe.setScrollEnable(true);
            // Each card gets a fixed width. For example, a screen 1080 px wide at density 3 gives
            // 1080 − 96 = 984 px.
            this.binding.viewContent.getLayoutParams().width = LocationManageAdapter.this.headerCount;
            this.binding.itemSwipe.setScrollViewListener(new CallbackAdapter(4, this));
        }

        @Override 
        public final void bindItem(int i) {
            // A null entry returns before anything is set, leaving the recycled row's old content
            // and listeners in place.
            WeatherDataManager weatherDataManager = (WeatherDataManager) LocationManageAdapter.this.items.get(i);
            if (weatherDataManager == null) {
                return;
            }
            CityData cityData = weatherDataManager.settings;
            LayoutManageLocationItemBinding layoutManageLocationItemBinding = this.binding;
            // A city flagged visible shows the location marker and offers no swipe delete; every
            // other city can be deleted but has no marker.
            layoutManageLocationItemBinding.itemSwipe.setShowDelete(!cityData.visible);
            layoutManageLocationItemBinding.itemTvName.setText(cityData.displayName);
            layoutManageLocationItemBinding.itemTime.setTimeZone(cityData.timeZone.getID());
            layoutManageLocationItemBinding.itemTime.setVisibility(0);
            layoutManageLocationItemBinding.ivLocation.setVisibility(cityData.visible ? 0 : 8);
            // The notice icon marks only the one city whose id matches the notification city
            // setting.
            layoutManageLocationItemBinding.ivNotice.setVisibility(WeatherSettings.getNotifyCityId() != cityData.cityId ? 8 : 0);
            // The first hourly entry from the current hour on stands in for current conditions,
            // giving the temperature, the animated icon and a background chosen by weather code
            // and day or night.
            List fromCurrentHour = WeatherDataUtils.fromCurrentHour(weatherDataManager.getHourlyForecasts());
            if (!ListUtils.isEmpty(fromCurrentHour)) {
                HourlyForecasts hourlyForecasts = (HourlyForecasts) fromCurrentHour.get(0);
                layoutManageLocationItemBinding.tvDailyTemp.setText(UnitFormatter.formatTemperatureDegrees(hourlyForecasts.temperature));
                CustomLottieImageView customLottieImageView = layoutManageLocationItemBinding.itemWeatherIcon;
                customLottieImageView.getClass();
                customLottieImageView.showWeatherIcon(hourlyForecasts.weatherCode, hourlyForecasts.iconRes);
                layoutManageLocationItemBinding.viewContentBg.setBackgroundResource(BlurImageView.getWeatherBgResId(hourlyForecasts.weatherCode, hourlyForecasts.isDay));
            } else {
                layoutManageLocationItemBinding.tvDailyTemp.setText("--");
                layoutManageLocationItemBinding.itemWeatherIcon.setImageResource(R.drawable.ic_weather_code_00_unknown);
                layoutManageLocationItemBinding.viewContentBg.setBackgroundResource(BlurImageView.getWeatherBgResId(-1, true));
            }
            // Listeners are rebuilt on each bind so they point at this row's manager; the remind
            // listener also takes the position as it was at bind time.
            layoutManageLocationItemBinding.btnRemind.setOnClickListener(new LearnMoreClickListener(this, weatherDataManager, i));
            layoutManageLocationItemBinding.btnDelete.setOnClickListener(new DeleteClickListener(this, 1, weatherDataManager));
            layoutManageLocationItemBinding.viewContent.setOnClickListener(new ItemClickListener(this, 1, weatherDataManager));
            // The swipe is reset to closed, so a recycled row never opens with a delete button
            // left exposed by its last city.
            layoutManageLocationItemBinding.itemSwipe.scrollTo(0, 0);
        }
    }

    public LocationManageAdapter(ActivityWeatherManage activityWeatherManage) {
        // The width is taken once, from the screen width at construction time.
        this.headerCount = (int) (activityWeatherManage.getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(32.0f));
        this.inflater = LayoutInflater.from(activityWeatherManage);
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row through the two-argument
     * bind.
     */
    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        onBindViewHolder((LocationViewHolder) viewHolder, i);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LocationViewHolder(this.inflater.inflate(R.layout.layout_manage_location_item, viewGroup, false));
    }

    /**
     * Scans the rows in order, skips null entries and returns the first position whose city id
     * matches, or -1 if none does. With rows for cities 7, 3 and 9, looking up 3 returns 1.
     */
    public final int indexOfLocation(int i) {
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.items;
            if (i2 >= arrayList.size()) {
                return -1;
            }
            WeatherDataManager weatherDataManager = (WeatherDataManager) arrayList.get(i2);
            if (weatherDataManager != null && weatherDataManager.settings.cityId == i) {
                return i2;
            }
            i2++;
        }
    }
}
