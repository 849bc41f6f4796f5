package app.alerts.ui;

import android.os.RemoteException;

import xb.a_2;

import zb.b_2;

/**
 * Consumes marker taps after calling b0 on the marker, so the map's default tap handling does not
 * run.
 */
public final class MarkerClickListener implements a_2.c_2 {

    @Override
    public final boolean a(zb.a_2 marker) {
        try {
            marker.a.b0();
            // Returning true stops the map's own handling of the tap.
            return true;
        } catch (RemoteException e) {
            throw new b_2(e);
        }
    }
}
