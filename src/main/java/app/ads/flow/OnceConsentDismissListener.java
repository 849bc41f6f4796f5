/*
 * Starts ads at most once after the consent dialog closes, then reports completion. Nothing runs
 * when ad requests are not allowed.
 */
package app.ads.flow;

import android.util.Log;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import task.CompletionCallback;

public final class OnceConsentDismissListener implements consent.ConsentDialog.OnDismissListener {
    public final AdsHelper helper;
    public final CompletionCallback onDone;

    public OnceConsentDismissListener(AdsHelper helper, CompletionCallback onDone) {
        this.helper = helper;
        this.onDone = onDone;
    }
    @Override
    public void onConsentDismissed(consent.ConsentError form) {
        if (form != null) {
            Log.e("UMP", "onConsentFormDismissed: " + form.message);
        }
        if (helper.consentManager.canRequestAds()) {
            // getAndSet on the helper's shared flag lets only the first caller that finds it false
            // start ads. Later dismissals skip both initAds and onDone.
            if (!helper.initStarted.getAndSet(true)) {
                helper.initAds();
                onDone.onComplete();
            }
        }
    }
}
