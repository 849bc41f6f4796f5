/*
 * Keeps a banner container's height in line with its laid-out height: a layout-change listener on
 * the container limits oversized heights and updates its layout params, and a lifecycle observer
 * removes that listener when the host is destroyed.
 */
package net.fenvaro.android.xmlparser.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import weather.radar.R;

public final class AdsUtils {

    /**
     * collapsible anchored adaptive banner adjustment.
     * @param lifecycle host's lifecycle
     * @param container banner container
     */
    public static void bindBannerSizing(Lifecycle lifecycle, ViewGroup container) {
        final int heightLimit = container.getResources().getDimensionPixelOffset(R.dimen.promotion_ads_collapsible_banner_max_size);
        final int defaultHeight = container.getResources().getDimensionPixelOffset(R.dimen.promotion_ads_collapsible_banner_size);
        View.OnLayoutChangeListener listener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            View child = container.getChildAt(0);
            // Nothing is resized until the container holds at least one child.
            if (child != null) {
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                int height = bottom - top;
                // If the limit were 150 px and the default 50 px, a laid-out height of 200 px
                // becomes 50 px, while 120 px is kept.
                if (height >= heightLimit)
                    height = defaultHeight;
                // Differences under 5 px are ignored, so small changes do not trigger a new layout
                // pass that would run this listener again.
                if (Math.abs(lp.height - height) >= 5) {
                    lp.height = height;
                    container.setLayoutParams(lp);
                }
            }
        };
        container.addOnLayoutChangeListener(listener);
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Removing the listener on destroy means the lambda stops receiving layout changes
                // for this container.
                container.removeOnLayoutChangeListener(listener);
            }
        });
    }
}
