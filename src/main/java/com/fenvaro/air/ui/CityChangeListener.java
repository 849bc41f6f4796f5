/*
 * Forwards data-change events to one AqiMapHolder and, only when the changed index equals the
 * holder's cityIndex, reloads its city and refreshes it.
 */
package com.fenvaro.air.ui;

import event.AqiListener;

public class CityChangeListener implements AqiListener {

    private final AqiMapHolder holder;

    public CityChangeListener(AqiMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDataChanged(int index) {
        if (holder.cityIndex != index) return;
        holder.loadCityCoordinates();
        holder.refresh();
    }
}
