/*
 * Holds the fragment that shows the city list, passed to the list's adapter when the adapter is
 * created.
 */
package app.aqi;

import androidx.fragment.app.Fragment;

/**
 * What the AQI city list hands its rows: the fragment showing the list, so a picked city can
 * close it.
 */
public final class CitiesAdapterCallback {
    public final Fragment fragment;

    public CitiesAdapterCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
