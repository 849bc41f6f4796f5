package app.alerts.ui;

import android.os.RemoteException;

import app.map.MapController;

import xb.a_2;
import xb.c_2;

import yb.f_2;

import zb.b_2;

/**
 * Sets up the map once it is ready, then draws any earthquake data that is already loaded.
 */
public final class EarthquakeMapReadyCallback implements c_2 {

    private final EarthquakeCardHelper cardHelper;

    public EarthquakeMapReadyCallback(EarthquakeCardHelper cardHelper) {
        this.cardHelper = cardHelper;
    }

    @Override
    public final void b(a_2 map) {
        cardHelper.googleMap = map;
        cardHelper.mapDrawer = new MapController(cardHelper.binding.baseGoogleMapGmsMapView, map);

        cn.b_2 uiSettings = cardHelper.googleMap.d();
        try {
            ((f_2) uiSettings.b).N1();
        } catch (RemoteException e) {
            // Remote map call failures are rethrown as unchecked exceptions.
            throw new b_2(e);
        }
        cardHelper.googleMap.d().d(false);
        try {
            cardHelper.googleMap.a.F1();
        } catch (RemoteException e) {
            throw new b_2(e);
        }
        cardHelper.googleMap.h(new MarkerClickListener());

        // The data may have arrived before the map was ready, so the earthquakes are drawn here.
        cardHelper.redrawEarthquakes();
    }
}
