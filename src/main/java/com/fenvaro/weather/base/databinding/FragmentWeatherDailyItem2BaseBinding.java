/*
 * Wraps the fragment_weather_daily_item_2_base layout, whose root is itself the only bound view: a
 * RecyclerView exposed both through getRoot and as detailRv.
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

public final class FragmentWeatherDailyItem2BaseBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView detailRv;

    private FragmentWeatherDailyItem2BaseBinding(@NonNull RecyclerView rootView,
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
    public static FragmentWeatherDailyItem2BaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeatherDailyItem2BaseBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weather_daily_item_2_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherDailyItem2BaseBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull; without it a null would pass the cast below unnoticed
        // and be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because detailRv is the root itself, so a root of any other
        // type fails here with ClassCastException, and detailRv and getRoot return the same
        // object.
        RecyclerView detailRv = (RecyclerView) rootView;

        return new FragmentWeatherDailyItem2BaseBinding((RecyclerView) rootView, detailRv);
    }
}
