/*
 * Keeps a reference to one map view, set when constructed.
 */
package com.fenvaro.weather.base.ui.map_select_city.location;

public final class MapViewHolder {
    public final CityLocationMapView view;

    public MapViewHolder(CityLocationMapView view) {
        this.view = view;
    }
}
