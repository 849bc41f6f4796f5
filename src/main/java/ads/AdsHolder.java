/*
 * Tracks one screen's banner with two fields. The state field is set to 5 when a load starts and
 * back to 0 on release. The loaded field is set true by the load callback on a fill, and false on
 * a failure or dismissal. show reveals the container only once loaded is true, so an unfilled
 * container keeps its visibility.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import ads.core.AdCallback2;

/**
 * The banner of one screen: loadAd asks the ad hub for a banner in the screen's banner container
 * (state 5 while it is requested), release drops it; show and hide switch the container for a
 * banner that loaded.
 */
public final class AdsHolder {
    public int state;
    public boolean loaded;

    public void loadAd(Activity activity, ViewGroup container) {
        // With no container there is nothing to load into, so the state stays unchanged.
        if (container == null) {
            return;
        }
        state = 5;
        AdsHelper.Companion.getInstance(activity.getApplication()).loadBannerAd(activity, container, "", 0, false,
                new AdCallback2() {
                    @Override
                    public void onAdLoaded(Object holder) {
                        loaded = true;
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {
                        loaded = false;
                    }

                    @Override
                    public void onDismiss() {
                        loaded = false;
                    }
                });
    }

    public void release(ViewGroup container) {
        if (container == null) {
            return;
        }
        // The application comes from the container's context, which the cast requires to be an
        // Activity.
        AdsHelper.Companion.getInstance(((Activity) container.getContext()).getApplication())
                .unloadBanner(container, AdsHelper.BANNER_ADAPTIVE);
        // The views are removed and both fields are reset, so a later loadAd starts from scratch.
        container.removeAllViews();
        state = 0;
        loaded = false;
    }

    public void show(ViewGroup container) {
        if (container != null && loaded) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void hide(Activity activity, ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
