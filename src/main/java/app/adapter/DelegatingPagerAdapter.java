/*
 * Wraps another PagerAdapter and forwards page counts, item creation, update brackets and saved
 * state to it, so the wrapper can stand in wherever a PagerAdapter is expected. The constructor
 * registers a DelegateDataObserver on the wrapped adapter. When that adapter reports a change, the
 * observer calls the base PagerAdapter.notifyDataSetChanged on the wrapper. Calling
 * notifyDataSetChanged on the wrapper therefore goes to the delegate first and comes back through
 * that observer.
 */
package app.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class DelegatingPagerAdapter extends PagerAdapter {

    /**
     * Wrapped adapter; every overridden PagerAdapter method in this class passes through to it.
     */
    public final PagerAdapter delegate;

    public DelegatingPagerAdapter(PagerAdapter wrappedAdapter) {
        this.delegate = wrappedAdapter;
        // Registered once per wrapper and not unregistered here, so the wrapped adapter keeps a
        // reference to this wrapper through the observer.
        wrappedAdapter.registerDataSetObserver(new DelegateDataObserver(this));
    }

    /**
     * Static bridge so the nested observer can reach the private method that runs the base-class
     * notify.
     */
    public static void notifyOwnObservers(DelegatingPagerAdapter adapter) {
        adapter.superNotifyDataSetChanged();
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        this.delegate.finishUpdate(container);
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return this.delegate.isViewFromObject(view, obj);
    }

    @Override
    public final void notifyDataSetChanged() {
        this.delegate.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        // Observers are attached to the delegate, not to this wrapper, so they hear the delegate's
        // own change notifications directly.
        this.delegate.registerDataSetObserver(observer);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        this.delegate.restoreState(state, loader);
    }

    @Override
    public final Parcelable saveState() {
        return this.delegate.saveState();
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        this.delegate.startUpdate(container);
    }

    /**
     * Unlike most forwarding methods here, this one and destroyItem are not final, so subclasses
     * can change how positions map to the delegate's pages.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return this.delegate.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        this.delegate.destroyItem(container, position, object);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.delegate.unregisterDataSetObserver(observer);
    }


    public static final class DelegateDataObserver extends DataSetObserver {
        public final DelegatingPagerAdapter owner;

        public DelegateDataObserver(DelegatingPagerAdapter delegatingPagerAdapter) {
            this.owner = delegatingPagerAdapter;
        }

        @Override
        public final void onChanged() {
            DelegatingPagerAdapter delegatingPagerAdapter = this.owner;
            if (delegatingPagerAdapter != null) {
                DelegatingPagerAdapter.notifyOwnObservers(delegatingPagerAdapter);
            }
        }

        /**
         * An invalidation is handled exactly like a change.
         */
        @Override
        public final void onInvalidated() {
            onChanged();
        }
    }

    // Uses the base implementation so the change reaches this adapter's own observers
    // instead of being forwarded back to the wrapped adapter.
    private void superNotifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
