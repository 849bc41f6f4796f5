/*
 * Adds the place picked on the map as a saved city, and runs on the map view's single background
 * thread. It looks up a city record for the view's current coordinates, renames it to the
 * confirmed name, and asks the weather data manager to fetch it. Success closes the picker with
 * the stored result code. A cancel, a failure or any thrown exception reports the failure through
 * the view's shared failure handler.
 */
package com.fenvaro.weather.base.ui.map_select_city.location;

import android.app.Activity;

import app.model2.CityInfo2;

import com.fenvaro.weather.base.ui.map_select_city.SelectCityFromGoogleMapActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import radar.dialog.LoadingDialog;

import java.util.Objects;

public final class AddCityTask implements Runnable {
    public final CityLocationMapView view;
    public final String cityName;
    public final CityLocationMapView.AddressResult addressInfo;

    public AddCityTask(CityLocationMapView view, String cityName, CityLocationMapView.AddressResult addressInfo) {
        this.view = view;
        this.cityName = cityName;
        this.addressInfo = addressInfo;
    }

    @Override
    public final void run() {
        try {
            // Coordinates come from the view's addressInfo as it stands when the task runs. If the
            // lookup returns null, the assignment below throws and the outer catch reports the
            // failure.
            CityInfo2 tempCityInfo = WeatherDataManager2.CityLookup.findCityByLatLon(view.addressInfo.latLng.latitude, view.addressInfo.latLng.longitude);
            Objects.toString(tempCityInfo);
            // Surrounding whitespace from the dialog input is dropped, so "  Riverside " is stored
            // as "Riverside".
            tempCityInfo.cityName = cityName.trim();
            // When the geocoder gave no admin area, the looked-up record keeps its own admin name.
            if (addressInfo.adminArea != null) {
                tempCityInfo.adminName = addressInfo.adminArea;
            }

            WeatherDataManager2.RequestListener requestListener = new WeatherDataManager2.RequestListener() {
                @Override
                public void onSucceed(CityInfo2 cityInfo, WeatherDataManager data) {
                    try {
                        // The callback can arrive after the screen has closed, so the dialog and
                        // the result are only touched while the activity is alive. onBackPressed
                        // then closes the picker with the result already set.
                        if (!((Activity) view.getContext()).isDestroyed()) {
                            LoadingDialog dialog = view.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            ((Activity) view.getContext()).setResult(SelectCityFromGoogleMapActivity.RESULT_CODE);
                            ((Activity) view.getContext()).onBackPressed();
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }

                @Override
                public void onCancel(CityInfo2 cityInfo) {
                    CityLocationMapView.onAddCityFailed(view);
                }

                @Override
                public void onFailed(CityInfo2 cityInfo) {
                    CityLocationMapView.onAddCityFailed(view);
                }
            };
            WeatherDataManager2.requestCity(tempCityInfo, null, false, false, 0, requestListener);
        } catch (Throwable t) {
            t.printStackTrace();
            CityLocationMapView.onAddCityFailed(view);
        }
    }
}
