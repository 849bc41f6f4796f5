/*
 * Links a ViewPager2 into the shared scroll group. A page callback turns position plus in-page
 * offset into a 0 to 1 progress and marks the helper active while the pager is not idle. An
 * adapter observer recounts pages and resyncs on data changes. Progress from other helpers becomes
 * a target page that a main-thread runnable switches to, rate-limited by lastSwitchTime.
 */
package weather.scroll;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerScrollHelper extends ScrollLinkHelper {
    public RecyclerView.Adapter<?> adapter;
    public ViewPager2 pager;
    /**
     * Cached from the adapter in syncProgress; progress is only produced when it is above 1.
     */
    public int pageCount = 0;
    /**
     * The latest fractional offset from onPageScrolled, which syncProgress reuses.
     */
    public float pageOffset = 0.0f;
    public int targetPage = 0;
    public long lastSwitchTime = 0;
    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageScrollStateChanged(int state) {
            ViewPagerScrollHelper.this.setActive(state != 0);
        }

        @Override
        public final void onPageScrolled(int position, float offset, int offsetPixels) {
            ViewPagerScrollHelper.this.pageOffset = offset;
            int count = ViewPagerScrollHelper.this.pageCount;
            // With zero or one page no progress is sent, which also avoids dividing by zero.
            if (count > 1) {
                // Pages split the 0 to 1 range into count-1 steps. With 5 pages the step is 0.25,
                // so position 2 at offset 0.5 gives 0.5+0.125 = 0.625.
                float step = 1.0f / (count - 1);
                ViewPagerScrollHelper.this.submitProgress((position * step) + (offset * step));
            }
        }
    };
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public final void onChanged() {
            ViewPagerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onStateRestorationPolicyChanged() {
            ViewPagerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeChanged(int start, int count, Object payload) {
            ViewPagerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeChanged(int start, int count) {
            ViewPagerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeInserted(int start, int count) {
            ViewPagerScrollHelper.this.syncProgress();
        }

        @Override
        public final void onItemRangeRemoved(int start, int count) {
            ViewPagerScrollHelper.this.syncProgress();
        }
    };
    /**
     * Bound to the main looper so that delayed page switches run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable switchTask = new Runnable() {
        @Override
        public final void run() {
            // The time is stamped before switching, so the next applyProgress measures its 100 ms
            // window from this switch.
            ViewPagerScrollHelper.this.lastSwitchTime = System.currentTimeMillis();
            ViewPagerScrollHelper.this.pager.setCurrentItem(ViewPagerScrollHelper.this.targetPage);
        }
    };

    public ViewPagerScrollHelper(ScrollHelperRegistry scrollHelperRegistry, ViewPager2 viewPager2) {
        super(scrollHelperRegistry);
        attach(viewPager2);
    }

    // Page switches closer than 100 ms to the last one are postponed and merged.
    @Override
    public final void applyProgress(float progress) {
        if (this.pager != null) {
            // Here progress is divided by 1/pageCount. With 5 pages, progress 0.625 gives
            // 0.625/0.2 = 3.125, so the target is page 3. A pageCount of 0 makes the divisor
            // infinite, which gives page 0.
            this.targetPage = (int) (progress / (1.0f / this.pageCount));
            long currentTimeMillis = System.currentTimeMillis();
            long lastSwitch = this.lastSwitchTime;
            Runnable runnable = this.switchTask;
            // A clock reading earlier than the last switch, or more than 100 ms after it, switches
            // immediately.
            if (currentTimeMillis < lastSwitch || currentTimeMillis > lastSwitch + 100) {
                runnable.run();
                return;
            }
            Handler handler = this.handler;
            // Removing before posting keeps at most one switch pending, and because the runnable
            // reads targetPage when it runs, the newest target wins.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 100L);
        }
    }

    @Override
    public final void detach() {
        attach(null);
    }

    public final void syncProgress() {
        int count;
        RecyclerView.Adapter<?> currentAdapter = this.adapter;
        if (currentAdapter == null) {
            count = 0;
        } else {
            // A missing adapter counts as zero pages.
            count = currentAdapter.getItemCount();
        }
        this.pageCount = count;
        ViewPager2 viewPager2 = this.pager;
        int currentItem = 0;
        if (viewPager2 != null) {
            currentItem = viewPager2.getCurrentItem();
        }
        int pages = this.pageCount;
        if (pages > 1) {
            float step = 1.0f / (pages - 1);
            // The current item plus the last seen offset is used, so a resync in the middle of a
            // swipe keeps the fractional position.
            submitProgress((currentItem * step) + (this.pageOffset * step));
        }
    }

    public final void attach(ViewPager2 viewPager2) {
        ViewPager2 previousPager = this.pager;
        // Attaching the same pager again does nothing, which avoids a second callback
        // registration.
        if (viewPager2 == previousPager) {
            return;
        }
        ViewPager2.OnPageChangeCallback callback = this.pageListener;
        if (previousPager != null) {
            previousPager.unregisterOnPageChangeCallback(callback);
        }
        RecyclerView.Adapter<?> previousAdapter = this.adapter;
        RecyclerView.AdapterDataObserver observer = this.adapterObserver;
        if (previousAdapter != null) {
            previousAdapter.unregisterAdapterDataObserver(observer);
        }
        if (viewPager2 != null) {
            this.pager = viewPager2;
            viewPager2.registerOnPageChangeCallback(callback);
            RecyclerView.Adapter<?> adapter = this.pager.getAdapter();
            if (adapter == null) {
                throw new IllegalStateException("ViewPager2需要先设置Adapter");
            }
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
            // Syncing right away recounts pages and publishes the pager's current position to the
            // group.
            syncProgress();
            return;
        }
        // Detaching cancels any pending delayed switch, because the runnable would otherwise reach
        // the pager after it has been cleared.
        this.handler.removeCallbacks(this.switchTask);
        this.pager = null;
        this.adapter = null;
    }
}
