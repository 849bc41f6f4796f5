/*
 * Links a horizontal TabRecyclerView into the shared scroll group. It reports the list's
 * horizontal position as a 0 to 1 progress, and it scrolls the list to follow progress arriving
 * from other helpers. A scroll listener toggles the active state and resyncs on each scroll, and
 * an adapter observer resyncs on every kind of data change. attach moves both listeners between
 * lists and requires the list to have an adapter already.
 */
package weather.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.view.widget.rvvp.TabRecyclerView;

public final class RecyclerScrollHelper extends ScrollLinkHelper {
    public TabRecyclerView recycler;
    public RecyclerView.Adapter<?> adapter;
    /**
     * Scroll state 0 is idle; any dragging or settling state makes this helper a candidate to lead
     * the group through setActive.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            RecyclerScrollHelper.this.setActive(newState != 0);
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerScrollHelper.this.syncProgress();
        }
    };
    /**
     * Data changes alter the scroll range, so every callback recomputes progress rather than
     * inspecting the changed range.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onChanged() {
            RecyclerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onStateRestorationPolicyChanged() {
            RecyclerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeChanged(int start, int count, Object payload) {
            RecyclerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeChanged(int start, int count) {
            RecyclerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeInserted(int start, int count) {
            RecyclerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeRemoved(int start, int count) {
            RecyclerScrollHelper.this.syncProgress();
        }
    };

    /**
     * The constructor attaches at once, so the list needs its adapter before this helper is built.
     */
    public RecyclerScrollHelper(ScrollHelperRegistry scrollHelperRegistry, TabRecyclerView tabRecyclerView) {
        super(scrollHelperRegistry);
        attach(tabRecyclerView);
    }

    @Override
    public final void applyProgress(float progress) {
        // Layout direction 1 is right-to-left, so progress is mirrored before it is turned into
        // pixels.
        if (this.recycler.getLayoutDirection() == 1) {
            progress = 1.0f - progress;
        }
        float computeHorizontalScrollRange = this.recycler.computeHorizontalScrollRange();
        float computeHorizontalScrollExtent = this.recycler.computeHorizontalScrollExtent();
        float computeHorizontalScrollOffset = this.recycler.computeHorizontalScrollOffset();
        // When the content fits within the viewport there is nothing to scroll, and the call does
        // nothing.
        if (computeHorizontalScrollRange > computeHorizontalScrollExtent) {
            // The scroll is a delta from the current offset to the target. For example, range
            // 1000, extent 400, offset 100 and progress 0.5 give 0.5*600-100 = 200 pixels to the
            // right.
            this.recycler.scrollBy((int) ((progress * (computeHorizontalScrollRange - computeHorizontalScrollExtent)) - computeHorizontalScrollOffset), 0);
        }
    }

    @Override
    public final void detach() {
        attach(null);
    }

    public final void syncProgress() {
        float computeHorizontalScrollRange = this.recycler.computeHorizontalScrollRange();
        float computeHorizontalScrollExtent = this.recycler.computeHorizontalScrollExtent();
        float computeHorizontalScrollOffset = this.recycler.computeHorizontalScrollOffset();
        if (computeHorizontalScrollRange > computeHorizontalScrollExtent) {
            // For example, offset 300 with range 1000 and extent 400 gives 300/600 = 0.5; a
            // right-to-left list reports 1-0.5 instead.
            float progress = computeHorizontalScrollOffset / (computeHorizontalScrollRange - computeHorizontalScrollExtent);
            if (this.recycler.getLayoutDirection() == 1) {
                submitProgress(1.0f - progress);
            } else {
                submitProgress(progress);
            }
        }
    }

    public final void attach(TabRecyclerView tabRecyclerView) {
        TabRecyclerView previousRecycler = this.recycler;
        // Attaching the same list again does nothing, which keeps the scroll listener from being
        // added twice.
        if (previousRecycler == tabRecyclerView) {
            return;
        }
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (previousRecycler != null) {
            previousRecycler.removeOnScrollListener(listener);
        }
        RecyclerView.Adapter<?> previousAdapter = this.adapter;
        RecyclerView.AdapterDataObserver observer = this.dataObserver;
        if (previousAdapter != null) {
            previousAdapter.unregisterAdapterDataObserver(observer);
        }
        if (tabRecyclerView != null) {
            this.recycler = tabRecyclerView;
            tabRecyclerView.addOnScrollListener(listener);
            RecyclerView.Adapter<?> adapter = this.recycler.getAdapter();
            if (adapter == null) {
                // An adapter is required here because data changes are tracked through its
                // observer.
                throw new IllegalStateException("RecyclerView需要先设置Adapter");
            }
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
            // Syncing right away publishes the list's current position to the group.
            syncProgress();
            return;
        }
        // Passing null, as detach does, clears both references after the old listener and observer
        // are removed.
        this.recycler = null;
        this.adapter = null;
    }
}
