/*
 * Base view for pager indicators that mirror either a classic ViewPager or a ViewPager2, keeping
 * the page count, current page and scroll fraction for subclasses to draw from. The two
 * setupWithViewPager overloads keep at most one binder alive, because attaching one kind first
 * detaches and drops the other binder. Each binder listens to its pager and adapter, writes
 * itemCount, currentItem and offset into the owning view, and calls invalidate. For ViewPager2,
 * the adapter must be set before binding, or binding throws.
 */
package app.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerAttachableView extends View {
    public PagerBinder viewPagerBinder;
    public Pager2Binder pager2Binder;
    /**
     * Fraction of the way from currentItem toward the next page, taken from the pager's scroll
     * callback; updateState does not reset it.
     */
    public float offset;
    /**
     * itemCount is the adapter's item count, or 0 with no adapter; currentItem is the pager's
     * current page, or the page being scrolled from during a drag.
     */
    public int itemCount, currentItem;

    public PagerAttachableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager2Binder != null) {
            // Binding to null unregisters the ViewPager2 callback and the adapter observer, so the
            // old pager stops writing into this view.
            Pager2Binder.bind(pager2Binder, null);
            pager2Binder = null;
        }

        if (viewPagerBinder == null) {
            // The binder is reused across calls, and bind returns early when it is given the pager
            // it already holds.
            viewPagerBinder = new PagerBinder(this);
        }

        PagerBinder.bind(viewPagerBinder, viewPager);
    }

    public void setupWithViewPager(ViewPager2 pager2) {
        if (viewPagerBinder != null) {
            PagerBinder.bind(viewPagerBinder, null);
            viewPagerBinder = null;
        }

        if (pager2Binder == null) {
            pager2Binder = new Pager2Binder(this);
        }

        Pager2Binder.bind(pager2Binder, pager2);
    }

    /**
     * Connects a classic ViewPager and its PagerAdapter to the owner view: scroll events set
     * currentItem and offset, while adapter data changes and adapter swaps refresh itemCount and
     * currentItem.
     */
    public static final class PagerBinder {
        public final PagerAttachableView owner;
        public ViewPager viewPager;
        public PagerAdapter pagerAdapter;

        /**
         * DataSetObserver gives no detail about a change, so both events re-read the whole count
         * and the current page.
         */
        public final DataSetObserver adapterObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                updateState();
            }

            @Override
            public void onInvalidated() {
                updateState();
            }
        };

        public final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so while dragging from page 2 to page 3,
                // currentItem stays 2 and offset rises from 0 toward 1.
                owner.currentItem = position;
                owner.offset = positionOffset;
                owner.invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        public final ViewPager.OnAdapterChangeListener pagerListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter adapter) {
                PagerBinder binder = PagerBinder.this;
                // Acts only on adapter changes from the pager this binder is currently bound to.
                if (viewPager == binder.viewPager) {
                    binder.setAdapter(adapter);
                }
            }
        };

        public PagerBinder(PagerAttachableView owner) {
            this.owner = owner;
        }

        /**
         * Moves the binder from its current pager to viewPager, or detaches it when viewPager is
         * null; passing the pager already bound does nothing.
         */
        public static void bind(PagerBinder pagerBinder, ViewPager viewPager) {
            ViewPager preViewPager = pagerBinder.viewPager;
            if (viewPager == preViewPager) {
                return;
            }

            if (preViewPager != null) {
                ViewPager.OnAdapterChangeListener pagerListener = pagerBinder.pagerListener;
                preViewPager.removeOnPageChangeListener(pagerBinder.pageListener);
                // Both listeners come off the previous pager, which is still held in the field at
                // this point, so it no longer updates the owner.
                pagerBinder.viewPager.removeOnAdapterChangeListener(pagerListener);
            }
            if (viewPager != null) {
                pagerBinder.viewPager = viewPager;
                PagerAdapter adapter = viewPager.getAdapter();
                // A pager without an adapter yet gets one later through pagerListener, which calls
                // setAdapter.
                if (adapter != null) {
                    pagerBinder.setAdapter(adapter);
                }
                pagerBinder.viewPager.addOnPageChangeListener(pagerBinder.pageListener);
                pagerBinder.viewPager.addOnAdapterChangeListener(pagerBinder.pagerListener);
            } else {
                pagerBinder.viewPager = null;
                // Detaching also clears the adapter, which unregisters the observer and resets
                // itemCount and currentItem to 0 through updateState.
                pagerBinder.setAdapter(null);
            }
        }

        /**
         * Uses 0 for a missing adapter or pager, then redraws the owner.
         */
        public final void updateState() {
            PagerAttachableView view = owner;
            view.itemCount = pagerAdapter == null ? 0 : pagerAdapter.getCount();
            view.currentItem = viewPager == null ? 0 : viewPager.getCurrentItem();
            view.invalidate();
        }

        /**
         * Moves the observer from the old adapter to the new one, so only one adapter at a time
         * can trigger updateState. Passing the same adapter does nothing; any real change ends
         * with a refresh, even when the change is to null.
         */
        public final void setAdapter(PagerAdapter adapter) {
            if (adapter == pagerAdapter) {
                return;
            }

            DataSetObserver adapterObserver = this.adapterObserver;
            if (pagerAdapter != null) {
                pagerAdapter.unregisterDataSetObserver(adapterObserver);
            }

            if (adapter != null) {
                pagerAdapter = adapter;
                pagerAdapter.registerDataSetObserver(adapterObserver);
            } else {
                pagerAdapter = null;
            }

            updateState();
        }
    }

    /**
     * ViewPager2 counterpart of PagerBinder; it has no adapter-change listener, so the adapter is
     * captured once at bind time and later adapter swaps are not followed.
     */
    public static final class Pager2Binder {
        public final PagerAttachableView owner;
        public ViewPager2 viewPager2;
        public RecyclerView.Adapter<?> adapter;

        public final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                owner.currentItem = position;
                owner.offset = positionOffset;
                owner.invalidate();
            }
        };

        /**
         * Every data-change event reruns updateState, so insertions and removals update itemCount
         * at once.
         */
        public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateState();
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                updateState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                updateState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateState();
            }

            @Override
            public void onItemRangeChanged(int fromPosition, int toPosition) {
                updateState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateState();
            }
        };

        public Pager2Binder(PagerAttachableView owner) {
            this.owner = owner;
        }

        /**
         * Rebinds to viewPager2, or detaches when it is null; it first unregisters from the
         * previous pager and adapter so that neither keeps updating the owner.
         */
        public static void bind(Pager2Binder pagerBinder, ViewPager2 viewPager2) {
            ViewPager2 preViewPager2 = pagerBinder.viewPager2;
            if (viewPager2 == preViewPager2) {
                return;
            }

            ViewPager2.OnPageChangeCallback pageCallback = pagerBinder.pageCallback;
            if (preViewPager2 != null) {
                preViewPager2.unregisterOnPageChangeCallback(pageCallback);
            }

            RecyclerView.Adapter adapter = pagerBinder.adapter;
            RecyclerView.AdapterDataObserver dataObserver = pagerBinder.dataObserver;
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }

            if (viewPager2 != null) {
                pagerBinder.viewPager2 = viewPager2;
                viewPager2.registerOnPageChangeCallback(pageCallback);
                RecyclerView.Adapter preAdapter = pagerBinder.viewPager2.getAdapter();
                if (preAdapter == null) {
                    // Binding needs an adapter already on the pager, because nothing here picks up
                    // an adapter set later.
                    throw new IllegalStateException("setupWithViewPager(ViewPager2 viewPager2) 之前需要确保设置Adapter");
                }
                pagerBinder.adapter = preAdapter;
                preAdapter.registerAdapterDataObserver(dataObserver);
                // The detach branch does not call updateState, so after detaching the owner keeps
                // its last itemCount and currentItem.
                pagerBinder.updateState();
            } else {
                pagerBinder.viewPager2 = null;
                pagerBinder.adapter = null;
            }
        }

        public final void updateState() {
            PagerAttachableView view = owner;
            view.itemCount = adapter == null ? 0 : adapter.getItemCount();
            view.currentItem = viewPager2 == null ? 0 : viewPager2.getCurrentItem();
            view.invalidate();
        }
    }
}
