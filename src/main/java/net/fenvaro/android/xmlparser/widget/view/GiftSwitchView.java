/*
 * A frame holding a full-size icon with a small badge in one corner, plus a gift list that the
 * icon rotates through. setGift fills the list under its lock and resets the index. switchTask
 * moves the index on, and getCurrentGift reads it back under the same lock. release cancels
 * whatever run future holds and shuts the executor down; a shut-down executor refuses new tasks,
 * so the view cannot rotate again after release.
 */
package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch.UiActionRunnable;
import promotion.AppInfo;

/**
 * The app library's gift switcher: shows the icons of the promoted apps one after another (every
 * interval ms, on executor) with an ad badge; a tap opens the app shown.
 */
public class GiftSwitchView extends FrameLayout {
    public final ImageView iconView;
    public final ImageView badgeView;
    public final Animation switchAnimation;
    /**
     * A single thread, so two switch runs on this executor never overlap.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public Future<?> future;
    /** Loads the icon of the gift at currentIndex; the loaded icon then moves the index on. */
    public final Runnable switchTask = new UiActionRunnable(6, this);
    public final long interval = 5000L;
    public int currentIndex;
    public final List<AppInfo> gifts = new ArrayList<>();

    public GiftSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badgeView = new ImageView(context);
        // 14 dp converted to pixels: on a screen with density 2.0 the badge is 28 px square, and
        // the cast drops any fraction.
        int badgeSize = (int) (14 * context.getResources().getDisplayMetrics().density);
        // Top-end gravity pins the badge to the upper corner over the icon, mirrored in
        // right-to-left layouts.
        addView(badgeView, new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
        switchAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    }

    /** Replaces the gifts and starts again from the first; with none the switcher is hidden. */
    public void setGift(List<AppInfo> list) {
        // Both locks are taken, outer then inner, so a list that another thread fills under its
        // own lock is copied whole; later changes to the caller's list do not reach gifts.
        synchronized (gifts) {
            gifts.clear();
            synchronized (list) {
                gifts.addAll(list);
            }
        }
        // Reset outside the lock; the next switch starts at the first gift.
        currentIndex = 0;
        // GONE also removes the view from layout, so an empty switcher takes no space.
        setVisibility(gifts.isEmpty() ? GONE : VISIBLE);
    }

    /** The gift shown now, or null. */
    public AppInfo getCurrentGift() {
        synchronized (gifts) {
            // This return comes before the index math, which would otherwise call get(-1). With
            // three gifts: currentIndex 3 gives index 2, currentIndex 1 gives 0, and currentIndex
            // 0 is clamped to 0.
            if (gifts.isEmpty()) return null;
            // The index runs one past the end before it wraps; the last loaded icon is then shown.
            return gifts.get(Math.min(Math.max(currentIndex - 1, 0), gifts.size() - 1));
        }
    }

    /** Stops the rotation for good (the owning screen is gone). */
    public void release() {
        // cancel(true) also interrupts a run in progress, and shutdownNow then drops anything
        // still queued.
        if (future != null) future.cancel(true);
        executor.shutdownNow();
    }
}
