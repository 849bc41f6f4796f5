/*
 * Implements the ad callback with three empty methods. Whether the ad fails, loads or closes,
 * nothing changes on the screen beneath it.
 */
package app.constellation;

import android.content.Context;

import adcallback.AdFailedCallback;

/**
 * Follows the interstitial that the main screen's horoscope card shows over the horoscope screen
 * it has just opened for a sign (LaunchHelper.afterLaunch): that screen is already up under the
 * ad, so whichever way the ad goes, nothing more is started.
 */
public final class ConstellationAction implements AdFailedCallback {
    public final Context context;
    public final int constellationType;

    public ConstellationAction(Context context, int constellationType) {
        this.context = context;
        this.constellationType = constellationType;
    }

    @Override
    public void onFailed(String errorMsg) {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onClosed() {
    }
}
