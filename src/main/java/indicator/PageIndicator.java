/*
 * Serves as the abstract base view for a page-position indicator that can follow either a
 * ViewPager or a ViewPager2. A binder for the chosen pager type listens for scroll and adapter
 * changes and writes itemCount, currentPosition and positionOffset into the indicator. It then
 * calls invalidate so a subclass can redraw from those fields. Each setupWithViewPager detaches
 * the other kind of binder first, so only one pager drives the view. For ViewPager2, the adapter
 * must be set before setup.
 */
package indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PageIndicator extends View {

    /**
     * These fields are the state the binders write for subclasses to draw from: the page count,
     * the page at the left edge during a scroll, and the scroll fraction toward the next page.
     */
    public int itemCount;
    public int currentPosition;
    public float positionOffset;

    public ViewPager2Binder viewPager2Binder;
    public ViewPagerBinder viewPagerBinder;


    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Detaches any ViewPager2 binder by attaching it to null, then reuses or creates the ViewPager
     * binder; passing the same pager again is a no-op inside attachViewPager.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        final ViewPager2Binder viewPager2Binder = this.viewPager2Binder;
        if (viewPager2Binder != null) {
            ViewPager2Binder.attachViewPager(viewPager2Binder, null);
            this.viewPager2Binder = null;
        }

        if (this.viewPagerBinder == null) {
            this.viewPagerBinder = new ViewPagerBinder(this);
        }
        ViewPagerBinder.attachViewPager(this.viewPagerBinder, viewPager);
    }

    /**
     * Mirrors the ViewPager overload: the old ViewPager binder is detached and dropped before the
     * ViewPager2 binder is attached.
     */
    public void setupWithViewPager(ViewPager2 viewPager2) {
        final ViewPagerBinder viewPagerBinder = this.viewPagerBinder;
        if (viewPagerBinder != null) {
            ViewPagerBinder.attachViewPager(viewPagerBinder, null);
            this.viewPagerBinder = null;
        }

        if (this.viewPager2Binder == null) {
            this.viewPager2Binder = new ViewPager2Binder(this);
        }
        ViewPager2Binder.attachViewPager(this.viewPager2Binder, viewPager2);
    }


    /**
     * Connects a classic ViewPager. A page listener updates position and offset during scrolls, an
     * adapter listener follows setAdapter calls on the pager, and a data observer refreshes the
     * count when the adapter's data changes. The listeners are fields so the same instances can be
     * removed later.
     */
    public static final class ViewPagerBinder {
        public final PageIndicator indicator;
        public PagerAdapter adapter;

        public ViewPager viewPager;

        public final ViewPager.OnAdapterChangeListener adapterChangeListener = (viewPager, oldAdapter, newAdapter) -> {
            // 当通过ViewPager#setAdapter(PagerAdapter) 设置Adapter时，回调此方法
            if (viewPager == this.viewPager) {
                setAdapter(newAdapter);
            }
        };

        public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Writes position and offset straight into the indicator on every scroll frame;
                // the selection and scroll-state callbacks below leave it untouched.
                indicator.currentPosition = position;
                indicator.positionOffset = positionOffset;
                indicator.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ignore

            }

            @Override
            public void onPageSelected(int position) {
                // ignore

            }
        };

        public final DataSetObserver dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onInvalidated() {
                refresh();
            }
        };

        public ViewPagerBinder(PageIndicator indicator) {
            this.indicator = indicator;
        }

        // 关联ViewPager
        public static void attachViewPager(ViewPagerBinder binder, ViewPager viewPager) {
            // The same pager, including null twice in a row, returns early so listeners are not
            // added twice.
            if (viewPager == binder.viewPager) {
                return;
            }

            final ViewPager.OnAdapterChangeListener adapterChangeListener = binder.adapterChangeListener;
            final ViewPager.OnPageChangeListener pageChangeListener = binder.pageChangeListener;
            // Listeners come off the old pager before the new one is stored, so the old pager
            // stops driving this indicator.
            if (binder.viewPager != null) {
                binder.viewPager.removeOnPageChangeListener(pageChangeListener);
                // The pager's adapter-change listener list may not exist yet; removal handles
                // that.
                binder.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            }
            if (viewPager != null) {
                binder.viewPager = viewPager;
                // 原有的Adapter
                final PagerAdapter viewPagerAdapter = viewPager.getAdapter();
                // The pager's current adapter is adopted before listeners are added, so the count
                // is correct before the first scroll callback.
                if (viewPagerAdapter != null) {
                    binder.setAdapter(viewPagerAdapter);
                }
                binder.viewPager.addOnPageChangeListener(pageChangeListener);
                binder.viewPager.addOnAdapterChangeListener(adapterChangeListener);
            } else {
                // Detaching clears both pager and adapter; setAdapter(null) unregisters the
                // observer, and refresh then shows zero items at position 0.
                binder.viewPager = null;
                binder.setAdapter(null);
            }
        }

        public void setAdapter(PagerAdapter newAdapter) {
            // Returning early on the same adapter keeps the observer from being registered twice
            // on it.
            if (newAdapter == this.adapter) {
                return;
            }
            final DataSetObserver observer = this.dataSetObserver;
            if (this.adapter != null) {
                this.adapter.unregisterDataSetObserver(observer);
            }

            if (newAdapter != null) {
                this.adapter = newAdapter;
                this.adapter.registerDataSetObserver(observer);
            } else {
                this.adapter = null;
            }
            // refresh page indicator
            this.refresh();
        }

        public void refresh() {
            // Rebuilds the count and position from the adapter and pager, using 0 for either when
            // it is missing; positionOffset keeps its last value.
            final int itemCount = this.adapter == null ? 0 : this.adapter.getCount();
            indicator.itemCount = itemCount;
            indicator.currentPosition = this.viewPager == null ? 0 : this.viewPager.getCurrentItem();
            indicator.invalidate();
        }

    }

    /**
     * ViewPager2 counterpart of the binder. A page callback handles scrolls, and a RecyclerView
     * adapter observer refreshes on every data change: whole-set, insert, remove, change or
     * state-restoration policy.
     */
    public static final class ViewPager2Binder {
        public final PageIndicator indicator;
        public RecyclerView.Adapter<?> adapter;

        public ViewPager2 viewPager;

        public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.currentPosition = position;
                indicator.positionOffset = positionOffset;
                indicator.invalidate();
            }
        };

        public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                refresh();
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                refresh();
            }
        };

        public ViewPager2Binder(PageIndicator indicator) {
            this.indicator = indicator;
        }

        // 关联ViewPager2
        public static void attachViewPager(ViewPager2Binder binder, ViewPager2 viewPager) {
            // Returns early for the same pager. Otherwise the callback is removed from the old
            // pager and the observer from the old adapter before anything new is registered.
            if (viewPager == binder.viewPager) {
                return;
            }
            final ViewPager2.OnPageChangeCallback pageChangeListener = binder.pageChangeListener;
            final RecyclerView.Adapter adapter = binder.adapter;
            final RecyclerView.AdapterDataObserver adapterObserver = binder.adapterObserver;
            if (binder.viewPager != null) {
                binder.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            }
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(adapterObserver);
            }

            if (viewPager != null) {
                binder.viewPager = viewPager;
                binder.viewPager.registerOnPageChangeCallback(pageChangeListener);

                final RecyclerView.Adapter newAdapter = binder.viewPager.getAdapter();
                // The pager must already have an adapter, or an IllegalStateException is thrown
                // whose message asks for the adapter to be set before setupWithViewPager.
                if (newAdapter != null) {
                    binder.adapter = newAdapter;
                    binder.adapter.registerAdapterDataObserver(adapterObserver);
                    binder.refresh();
                } else {
                    throw new IllegalStateException("setupWithViewPager(ViewPager2 viewPager2) " +
                            "之前需要确保设置Adapter");
                }
            } else {
                // Detaching only clears the references; the indicator fields keep their last
                // values because refresh is not called.
                binder.viewPager = null;
                binder.adapter = null;
            }
        }

        public void refresh() {
            // Same rebuild as the ViewPager binder, but using getItemCount for the page count.
            final int itemCount = this.adapter == null ? 0 : this.adapter.getItemCount();
            indicator.itemCount = itemCount;
            indicator.currentPosition = this.viewPager == null ? 0 : this.viewPager.getCurrentItem();
            indicator.invalidate();
        }

    }
}
