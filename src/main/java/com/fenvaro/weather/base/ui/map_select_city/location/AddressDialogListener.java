package com.fenvaro.weather.base.ui.map_select_city.location;

import radar.dialog.LoadingDialog;

import java.lang.ref.WeakReference;

/**
 * Holds the map view that the address dialog reports back to; a confirmed name adds the picked
 * place as a city while the loading dialog shows.
 */
public final class AddressDialogListener {
    public final CityLocationMapView view;

    public AddressDialogListener(CityLocationMapView view) {
        this.view = view;
    }

    public void onConfirm(String cityName) {
        view.loadingDialog = LoadingDialog.showLoading(new WeakReference<>(view.getContext()));
        view.singleExecutor.execute(new AddCityTask(view, cityName, view.addressInfo));
    }
}
