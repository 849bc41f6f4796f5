/*
 * A frame layout that keeps its own native ad state in public fields, which the request listeners
 * write.
 */
package adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.BannerAdHolder;

/**
 * A view that shows one native ad inside itself: it keeps the ad it got, whether a load is running
 * and whether the last one failed; releaseAd drops the ad and empties the view.
 */
public class ResolveVipContinuation extends FrameLayout {
    public boolean isLoading;
    public boolean loadFailed;
    public BannerAdHolder loadedAd;

    public ResolveVipContinuation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void releaseAd() {
        // The ad is destroyed and its reference cleared before the child views go, so a second
        // call finds nothing to destroy.
        if (loadedAd != null) {
            loadedAd.destroy();
            loadedAd = null;
        }
        // loadFailed is left unchanged, so a failed state survives a release.
        isLoading = false;
        removeAllViews();
    }
}
