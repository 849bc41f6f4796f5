/*
 * Base of the scroll-linking scheme. Each helper wraps one scrolling view, reports its position as
 * progress through submitProgress, and receives other helpers' progress through applyProgress.
 * setActive lets the first helper that starts scrolling become the registry's mainHelper until it
 * stops. While a leader exists, only its progress is forwarded to the others, and locked blocks
 * both forwarding and leadership changes.
 */
package weather.scroll;

import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ScrollLinkHelper {
    public final ScrollHelperRegistry registry;
    public float scrollProgress;
    public boolean locked = false;
    public boolean active = false;

    public ScrollLinkHelper(ScrollHelperRegistry scrollHelperRegistry) {
        this.registry = scrollHelperRegistry;
    }

    public abstract void applyProgress(float progress);

    public abstract void detach();

    public final void submitProgress(float progress) {
        // Progress is recorded even when locked, so other helpers' zero checks still see the
        // latest value.
        this.scrollProgress = progress;
        if (this.locked) {
            return;
        }
        ScrollHelperRegistry scrollHelperRegistry = this.registry;
        ScrollLinkHelper scrollLinkHelper = scrollHelperRegistry.mainHelper;
        HashMap<View, ScrollLinkHelper> hashMap = scrollHelperRegistry.helpers;
        if (scrollLinkHelper == null) {
            Log.d("a", "submitScrollSch: 没有Helper处于主要滚动状态，scrollLinkHelper=" + this.getClass().getSimpleName() + ",sch=" + progress);
            // With no leader, a nonzero progress only seeds helpers whose progress is still
            // exactly 0, so helpers that are already positioned keep their place.
            if (progress != 0.0f) {
                for (ScrollLinkHelper scrollLinkHelper2 : new HashSet<>(hashMap.values())) {
                    if (scrollLinkHelper2 != this && scrollLinkHelper2.scrollProgress == 0.0f) {
                        scrollLinkHelper2.applyProgress(progress);
                    }
                }
            }
        }
        // A helper that is not the leader records its progress but forwards nothing from this
        // branch.
        if (this == scrollHelperRegistry.mainHelper) {
            Log.d("a", "submitScrollSch:Main=" + this.getClass().getSimpleName() + ", sch=" + progress);
            // The loop iterates a copy, so the set stays valid even if applying progress changes
            // the map.
            for (ScrollLinkHelper scrollLinkHelper3 : new HashSet<>(hashMap.values())) {
                if (scrollLinkHelper3 != this) {
                    scrollLinkHelper3.applyProgress(progress);
                }
            }
        }
    }

    public final void setActive(boolean isActive) {
        if (this.locked || isActive == this.active) {
            return;
        }
        this.active = isActive;
        ScrollHelperRegistry scrollHelperRegistry = this.registry;
        if (isActive) {
            // A second helper becoming active while another leads does not take over, and its
            // later deactivation leaves the leader in place.
            if (scrollHelperRegistry.mainHelper == null) {
                scrollHelperRegistry.mainHelper = this;
                return;
            }
            return;
        }
        if (scrollHelperRegistry.mainHelper == this) {
            scrollHelperRegistry.mainHelper = null;
        }
    }
}
