package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the banner view of the mobile ads SDK (play-services-ads is not served). It never
 * gets an ad: every loadAd ends in onAdFailedToLoad with a no-fill error, posted to the main
 * thread as the SDK does.
 */
public class AdView extends FrameLayout {
    /** The SDK's internal view state, of which the app calls a.c.a(). */
    public final Internal a = new Internal();
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        // Always null here; the SDK gives the loaded ad's response info.
        return null;
    }

    public void loadAd(AdRequest request) {
        // Never requests an ad, unlike the SDK's AdView; a view destroyed before the post runs
        // reports nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** destroy(): a destroyed view reports nothing more. */
    public void a() {
        destroyed = true;
        removeAllViews();
    }

    public static final class Internal {
        public final Options c = new Options();
    }

    public static final class Options {
        /** Has nothing to set up in the stand-in. */
        public void a() {
        }
    }
}
