/*
 * Feeds an AppBarLayout's vertical offset and total scroll range into a TabRecyclerView. When
 * either value changes, the list stores both, notifies each registered tab listener and recomputes
 * its item decorations.
 */
package weather.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class TabOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TabRecyclerView recycler;

    public TabOffsetListener(TabRecyclerView tabRecyclerView) {
        this.recycler = tabRecyclerView;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int defaultValue = TabRecyclerView.DEFAULT_VALUE;
        TabRecyclerView tabRecyclerView = this.recycler;
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Repeated callbacks with an unchanged offset and range do nothing, which avoids redundant
        // listener calls and decoration passes.
        if (tabRecyclerView.appBarLayoutOffset != offset || tabRecyclerView.pendingOffset != totalScrollRange) {
            tabRecyclerView.appBarLayoutOffset = offset;
            tabRecyclerView.pendingOffset = totalScrollRange;
            // Listeners run after both fields are updated, so they read the new offset and range.
            for (TabRecyclerView.TabListener listener : tabRecyclerView.tabListeners) {
                listener.onTabChanged();
            }
            // Redo the item decorations so they follow the new app bar offset.
            if (tabRecyclerView.getItemDecorationCount() != 0) {
                tabRecyclerView.invalidateItemDecorations();
            }
        }
    }
}
