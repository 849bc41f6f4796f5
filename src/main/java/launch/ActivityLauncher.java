/*
 * Runs a launch task and then may ask the base application's ad helper for an interstitial.
 */
package launch;

import android.app.Activity;
import android.content.Context;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;

import app.util2.WeatherSettings;

/**
 * Opens a detail screen: runs the start task, then, from an activity and for users who are
 * neither VIP nor Pro, asks for an interstitial ad, as the current-weather screen does.
 */
public final class ActivityLauncher {
    public static void start(Context context, Runnable startTask) {
        startTask.run();
        // The task runs before this check, so the screen opens whether or not an ad follows. A
        // non-activity context, such as the application, never leads to an ad, because showAd
        // needs an Activity.
        if (context instanceof Activity && !WeatherSettings.isVip() && !WeatherSettings.isWeatherPro()) {
            AdsHelper.Companion.getInstance(ApplicationWeatherBase.getInstance()).showAd((Activity) context);
        }
    }
}
