/*
 * A request listener bound to one ResolveVipContinuation view, held as target. Every method casts
 * target, so target must be that view whatever the kind. Results are written to the view's public
 * fields, and shouldContinue lets the chain go on only while the view is attached.
 */
package androidx.appcompat.app;

import adcallback.AdRequestListener;
import adview.ResolveVipContinuation;
import app.ads.BannerAdHolder;

/**
 * Hears the native ad request of an ad view (kind 5: an auto native ad view): the ad is kept by the
 * view, a failure marks it failed, and the view shows the ad only while it is still attached.
 */
public final class MergedCallback implements AdRequestListener {
    public final int kind;
    public final Object target;

    public MergedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRequest() {
    }

    @Override
    public boolean shouldContinue() {
        return ((ResolveVipContinuation) target).isAttachedToWindow();
    }

    /** The ad's close control: the view drops the ad. */
    @Override
    public void onComplete() {
        ((ResolveVipContinuation) target).releaseAd();
    }

    @Override
    public void onSuccess(BannerAdHolder data) {
        ResolveVipContinuation view = (ResolveVipContinuation) target;
        // The loading flag is cleared on both outcomes, so the view never stays marked as loading
        // after a result.
        view.isLoading = false;
        view.loadedAd = data;
    }

    @Override
    public void onFailure(String errorMsg) {
        ResolveVipContinuation view = (ResolveVipContinuation) target;
        view.isLoading = false;
        // loadedAd is left unchanged on failure, so any earlier ad stays held.
        view.loadFailed = true;
    }
}
