/*
 * Shared by the ScrollLinkHelpers built with it: they read mainHelper to decide who leads and
 * iterate helpers to push progress.
 */
package weather.scroll;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

// Holds the linked scroll helpers per view and the helper currently driving the scroll.
public final class ScrollHelperRegistry {
    public final HashMap<View, ScrollLinkHelper> helpers = new HashMap<>();
    public ScrollLinkHelper mainHelper = null;

    @Override
    public final void finalize() throws Throwable {
        HashMap<View, ScrollLinkHelper> hashMap = this.helpers;
        // The loop iterates a copy of the keys because entries are removed inside it; null keys
        // stay in the map.
        for (View view : new HashSet<>(hashMap.keySet())) {
            if (view != null) {
                ScrollLinkHelper remove = hashMap.remove(view);
                if (remove != null) {
                    remove.detach();
                }
            }
        }
        super.finalize();
    }
}
