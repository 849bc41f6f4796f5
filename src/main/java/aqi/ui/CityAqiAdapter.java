/*
 * Shows a list of cities, each with an animated AQI bar, from the public items list, which starts
 * empty. Each bind looks up the city's current conditions through AirDataRepository's listener.
 * With data, the row animates its bar from zero up to the reading; without it, the row shows a
 * spinner and asks that listener to refresh. Each row owns one reusable ValueAnimator. Its frames
 * pass through AqiBarUpdateListener back into the holder's update method, which recolors the bar
 * and text on every frame. Tapping a row goes to CityItemClickListener with kind 0.
 */
package aqi.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.airquality.AirQualityUtils;
import app.aqi.CitiesAdapterCallback;
import app.core.AirDataRepository;
import app.model2.CityData;
import app.model2.CurrentConditions;

import com.fenvaro.air.widget.AqiProgressLineBar;

import java.util.ArrayList;

import weather.radar.R;

public final class CityAqiAdapter extends RecyclerView.Adapter<CityAqiAdapter.CityViewHolder> {
    public final CitiesAdapterCallback presenter;
    public final ArrayList<CityData> items;

    // 文字是否用深色
    public boolean darkText;

    public CityAqiAdapter(CitiesAdapterCallback presenter) {
        this.presenter = presenter;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CityAqiAdapter.CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aqi_cities_item, parent, false);
        return new CityAqiAdapter.CityViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull CityAqiAdapter.CityViewHolder holder, int position) {
        CityData cityData = items.get(position);
        String cityName = cityData.displayName;
        holder.cityName.setText(cityName);

        // A null result means no conditions are available for this city yet, and it selects the
        // loading branch below.
        CurrentConditions conditionsData = AirDataRepository.listener.getAirQualityData(cityData.cityId);
        if (conditionsData != null) {
            holder.loadingBar.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // The temperature field is read as the AQI value and truncated to int before
            // animating.
            int aqi = (int) conditionsData.temperature;
            holder.animate(aqi);
        }
        else {
            holder.progressBar.setVisibility(View.GONE);
            holder.loadingBar.setVisibility(View.VISIBLE);
            // This only starts a refresh; this bind leaves the spinner showing and does not rebind
            // the row itself.
            AirDataRepository.listener.onRefreshingData(cityData.cityId);
        }

        // 点击
        View.OnClickListener clickListener = new CityItemClickListener(holder, cityData, 0);
        // Kind 0 makes the shared click listener take its city branch, which needs this holder and
        // a CityData.
        holder.itemView.setOnClickListener(clickListener);

        // 是否使用深色字体
        if (darkText) {
            // The same fixed dark color goes on all three texts. When darkText is false nothing
            // here runs, so the colors stay as the layout or an earlier bind left them.
            String color_23 = "#ff2d2d2d";
            int colorValue = Color.parseColor(color_23);
            holder.cityName.setTextColor(colorValue);
            holder.meanText.setTextColor(colorValue);
            holder.valueText.setTextColor(colorValue);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder {
        public final TextView cityName;
        public final TextView meanText;
        public final TextView valueText;
        public final AqiProgressLineBar progressBar;
        public final ContentLoadingProgressBar loadingBar;

        public ValueAnimator barAnimator;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            cityName = itemView.findViewById(R.id.tv_city_name);
            meanText = itemView.findViewById(R.id.tv_aqi_mean);
            valueText = itemView.findViewById(R.id.tv_aqi_value);
            progressBar = itemView.findViewById(R.id.pb_aqi_value);
            loadingBar = itemView.findViewById(R.id.loading_bar);
        }

        CityAqiAdapter getAdapter() {
            return CityAqiAdapter.this;
        }

        /**
         * Restarts the bar from zero toward aqi over 1.5 s, reusing one animator per holder.
         */
        void animate(int aqi) {
            if (barAnimator == null) {
                barAnimator = ValueAnimator.ofFloat(0f, 1f);
            }

            // Cancelling and dropping the old listeners before adding the new one keeps a recycled
            // holder from receiving frames for the city it showed before.
            barAnimator.cancel();
            barAnimator.removeAllUpdateListeners();
            barAnimator.setDuration(1500);
            barAnimator.addUpdateListener(new AqiBarUpdateListener(this, aqi));
            barAnimator.start();
        }

        void update(int targetValue, int currValue, float animatedValue) {
            // The color comes from the current value, not the target, so the bar can pass through
            // several level colors while it fills.
            int colorValue = AirQualityUtils.getAirLevelColor(currValue, 0);
            progressBar.setReachedBarColor(progressBar.getResources().getColor(colorValue));
            progressBar.setProgress(currValue);

            valueText.setText(String.valueOf(currValue));

            // Only the final frame, with fraction exactly 1, sets the level description. It uses
            // the target so the text matches the finished reading.
            if (animatedValue == 1f) {
                int levelDesc = AirQualityUtils.getAirLevelString(targetValue, 0);
                meanText.setText(levelDesc);
                meanText.setVisibility(View.VISIBLE);
            }
        }
    }
}
