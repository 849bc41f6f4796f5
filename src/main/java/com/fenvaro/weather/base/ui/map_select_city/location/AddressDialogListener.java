package com.fenvaro.weather.base.ui.map_select_city.location;

/**
 * Holds the map view that the address dialog reports back to.
 */
public final class AddressDialogListener {
    public final CityLocationMapView view;

    public AddressDialogListener(CityLocationMapView view) {
        this.view = view;
    }
}
