/*
 * Binds fragment_weather_hourly_item_base, a layout consisting of a single RecyclerView root that
 * getRoot returns and detailRv also exposes.
 */
package com.fenvaro.weather.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import weather.radar.R;

public final class FragmentWeatherHourlyItemBaseBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView detailRv;

    private FragmentWeatherHourlyItemBaseBinding(@NonNull RecyclerView rootView,
                                                 @NonNull RecyclerView detailRv) {
        this.rootView = rootView;
        this.detailRv = detailRv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWeatherHourlyItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherHourlyItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weather_hourly_item_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherHourlyItemBaseBinding bind(@NonNull View rootView) {
        // Rejects null up front, because the cast below would let null through and the binding
        // would then hold null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The RecyclerView is the root rather than a child, so no ID lookup takes place; any other
        // root type throws ClassCastException here.
        RecyclerView detailRv = (RecyclerView) rootView;

        return new FragmentWeatherHourlyItemBaseBinding((RecyclerView) rootView, detailRv);
    }
}
