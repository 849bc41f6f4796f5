/*
 * Handles a tap on a hot-city row by cancelling the tips view's pending weather request, starting
 * a new one for the row's city and showing a loading dialog. It reaches the tips view through the
 * adapter. The view's single weatherRequest field holds the one request that a later tap can
 * cancel.
 */
package actions;

import android.content.Context;
import android.view.View;

import app.model2.CityInfo2;

import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.view.widget.empty_city.WeatherDataCallback;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import java.lang.ref.WeakReference;

import radar.dialog.LoadingDialog;

/**
 * Click on a hot-city row of the empty-city tips (kind 2): requests the city's weather as the
 * city search does, with the loading dialog up; the answer goes to the tips view's listener.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final EmptyCityTipsView.HotCityAdapter adapter;
    public final int kind;
    public final CityInfo2 city;

    public ItemClickAction(EmptyCityTipsView.HotCityAdapter adapter, int kind, CityInfo2 city) {
        this.adapter = adapter;
        this.kind = kind;
        this.city = city;
    }

    @Override
    public void onClick(View v) {
        EmptyCityTipsView tipsView = adapter.tipsView.tipsView;
        // The earlier request is cancelled before the field is overwritten; otherwise its handle
        // would be lost and it could no longer be cancelled.
        if (tipsView.weatherRequest != null) {
            tipsView.weatherRequest.cancel();
        }
        tipsView.weatherRequest = WeatherDataManager2.requestCity(city, null, false, false, 0,
                new WeatherDataCallback(tipsView));
        // The context is passed in a WeakReference, so holding the reference does not by itself
        // keep the screen's context alive.
        LoadingDialog.showLoading(new WeakReference<Context>(tipsView.getContext()));
    }
}
