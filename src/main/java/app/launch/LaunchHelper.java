/*
 * Gets the ad helper singleton from the application rather than the activity and asks it to show
 * an ad over the given activity, passing the callback straight through.
 */
package app.launch;

import android.app.Activity;

import adcallback.AdFailedCallback;

import com.fenvaro.promotion.ads.helper.AdsHelper;

/**
 * The step after a screen was started from an activity for a user who is neither VIP nor Pro:
 * the interstitial ad is shown over it (forced, as Helpers.startActivityWithAds does), the callback
 * hearing how the ad went.
 */
public final class LaunchHelper {
    public static void afterLaunch(Activity activity, AdFailedCallback callback) {
        AdsHelper.getInstance(activity.getApplication()).showAd(activity, "", true, callback);
    }
}
