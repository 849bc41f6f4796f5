/*
 * Shows six pollutant readings for one city in a horizontal grid of three rows. refresh rebuilds
 * the adapter's list from the city's CurrentConditions. It runs on attach, on setCityId, and when
 * the registered listener reports a change for the same city.
 */
package com.fenvaro.air.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CurrentConditions;
import app.core.AirDataRepository;

import aqi.ui.DashAqiAdapter;

import entity.DashAirItem;

import event.AqiListener;
import event.ListenerRegistry;

import java.util.ArrayList;

import weather.radar.R;

public class AqiDashHolder extends FrameLayout {

    public final RecyclerView recyclerView;
    public final DashAqiAdapter adapter;

    public int cityId = -1;

    public final AqiListener dataListener = new AqiListener() {
        @Override
        public void onDataChanged(int cityId) {
            // Only a change for the city this holder shows triggers a refresh.
            if (AqiDashHolder.this.cityId != cityId) return;
            refresh();
        }
    };

    public AqiDashHolder(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_aqi_dash, this, false);
        addView(view);

        recyclerView = view.findViewById(R.id.aqi_dash_rv);
        // Horizontal orientation with span 3 gives three rows that extend sideways in columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
        adapter = new DashAqiAdapter();
        recyclerView.setAdapter(adapter);
    }

    public final void refresh() {
        // With no city or no data the previous items stay in place; nothing is cleared or hidden.
        if (cityId == -1) return;
        CurrentConditions airQuality = AirDataRepository.listener.getAirQualityData(cityId);
        if (airQuality == null) return;

        ArrayList<DashAirItem> dataList = new ArrayList<>();
        // Each entry pairs a label with a CurrentConditions field cast to int and a type index
        // 0–5, read exactly as listed; for example, PM2.5 comes from feelsLikeTemperature.
        dataList.add(new DashAirItem("PM2.5", (int) airQuality.feelsLikeTemperature, 0));
        dataList.add(new DashAirItem("PM10", (int) airQuality.dewPoint, 1));
        dataList.add(new DashAirItem("SO2", (int) airQuality.windSpeed, 2));
        dataList.add(new DashAirItem("NO2", (int) airQuality.pressure, 3));
        dataList.add(new DashAirItem("O3", (int) airQuality.precipitation, 4));
        dataList.add(new DashAirItem("CO", (int) airQuality.visibility, 5));
        // The adapter's own list is refilled in place rather than replaced, then the whole range,
        // six items here, is reported as changed.
        ArrayList<DashAirItem> items = adapter.items;
        items.clear();
        items.addAll(dataList);
        adapter.notifyItemRangeChanged(0, adapter.items.size());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes before registering so current data shows at once; detach unregisters the
        // listener.
        refresh();
        ListenerRegistry.register(dataListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerRegistry.unregister(dataListener);
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        refresh();
    }

    /**
     * Only switches the adapter to dark text and redraws it; false does nothing.
     */
    public void setDark(boolean dark) {
        if (dark){
            if (adapter!=null){
                adapter.darkText = true;
                adapter.notifyDataSetChanged();
            }
        }

    }
}
