/*
 * Handles dismissal of the consent dialog during launch. It logs any form error, and starts ads
 * through the helper only when the consent manager allows ad requests.
 */
package app.ads.flow;

import android.util.Log;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

public final class ConsentDismissListener implements consent.ConsentDialog.OnDismissListener {
    public final AdsHelper helper;
    public final AbstractLaunchActivity.ConsentCallback callback;

    public ConsentDismissListener(AdsHelper helper, AbstractLaunchActivity.ConsentCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public void onConsentDismissed(consent.ConsentError form) {
        if (form != null) {
            Log.e("UMP", "onConsentFormDismissed: " + form.message);
        }
        // Ads start only when consent allows requests; the launch goes on either way.
        if (helper.consentManager.canRequestAds()) {
            helper.initAds();
        }
        // Runs whether or not ads started or an error was logged, so the launch never waits on
        // this listener.
        callback.onConsentFinished();
    }
}
