/*
 * Shows the tips panel for when no city is set. Each attach to a window wires the two action
 * links, starts a background thread that loads hot cities, and observes the weather data status.
 * Each detach cancels any pending weather request and removes that observer. HotCityAdapter turns
 * a list of cities into rows that show the name and the region and country.
 */
package com.fenvaro.weather.view.widget.empty_city;

import app.dispatch.ClickListener;
import app.dispatch.ClickDispatcher2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import actions.ItemClickAction;

import app.model2.CityInfo2;

import com.fenvaro.weather.view.databinding.BaseCpEmptyCityHotItemBinding;
import com.fenvaro.weather.view.databinding.BaseCpEmptyCityTipsViewBinding;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.util.ArrayList;

import tips.HotCityLoader;
import tips.TipsViewObserver;

import weather.radar.R;

public class EmptyCityTipsView extends FrameLayout {
    public final BaseCpEmptyCityTipsViewBinding binding;
    public long lastLoadTime = 0L;

    public WeatherDataManager2.WeatherRequest weatherRequest;

    public EmptyCityClickListener clickListener;

    private TipsViewObserver tipsObserver;

    public EmptyCityTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = BaseCpEmptyCityTipsViewBinding.inflate(inflater, this, true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.tvTipsLocationSearch.setOnClickListener(new ClickDispatcher2(14, this));
        binding.tvTipsHotCityMore.setOnClickListener(new ClickListener(12, this));
        // A new thread and a new observer are created on every attach, and onDetachedFromWindow
        // removes the observer again.
        new Thread(new HotCityLoader(this)).start();

        tipsObserver = new TipsViewObserver(this);
        // The view's context must be a FragmentActivity, or this cast throws a ClassCastException.
        WeatherDataManager2.DataStatusHolder.status
                .observe((FragmentActivity) getContext(), tipsObserver);

    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a request stored in weatherRequest is cancelled.
        if (weatherRequest != null)
            weatherRequest.cancel();
        if (tipsObserver != null) {
            WeatherDataManager2.DataStatusHolder.status.removeObserver(tipsObserver);
            tipsObserver = null;
        }
    }


    public void setEmptyCityClickListener(EmptyCityClickListener emptyCityClickListener) {
        this.clickListener = emptyCityClickListener;
    }

    public interface EmptyCityClickListener {
        void onTipsAction(boolean add);
    }

    public final static class HotCityAdapter extends RecyclerView.Adapter {

        public ArrayList<CityInfo2> cities;

        public TipsViewRef tipsView;

        @Override
        public final int getItemCount() {
            // A null list counts as empty, so onBindViewHolder only reads cities when the list
            // holds items.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_cp_empty_city_hot_item, parent, false);
            RecyclerView.ViewHolder holder = new HotCityViewHolder(view);
            ((HotCityViewHolder) holder).binding = BaseCpEmptyCityHotItemBinding.bind(view);
            return (HotCityViewHolder) holder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BaseCpEmptyCityHotItemBinding binding = ((HotCityViewHolder) holder).binding;
            CityInfo2 city = cities.get(position);
            binding.tvCityName.setText(city.cityName);

            // Shows the region alone when it equals the country, and TextUtils.equals also counts
            // two nulls as equal. Otherwise it joins them, so Ontario in Canada shows
            // Ontario/Canada.
            if (TextUtils.equals(city.regionName, city.countryName)) {
                binding.tvCityMoreInfo.setText(city.regionName);
            } else {
                binding.tvCityMoreInfo.setText(city.regionName + "/" + city.countryName);
            }

            binding.getRoot().setOnClickListener(new ItemClickAction(this, 2, city));

        }

        public static final class HotCityViewHolder extends RecyclerView.ViewHolder {
            public HotCityViewHolder(View itemView) {
                super(itemView);
            }

            public BaseCpEmptyCityHotItemBinding binding;
        }
    }
}
