package app.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import j2.a_2;

/**
 * Wraps another pager adapter and forwards every call to it, while also relaying its data changes
 * to this adapter's own observers.
 */
public class DelegatingPagerAdapter extends a_2 {

    public final a_2 delegate;

    public DelegatingPagerAdapter(a_2 wrappedAdapter) {
        this.delegate = wrappedAdapter;
        // Listens to the wrapped adapter so its changes re-notify whoever observes this wrapper.
        wrappedAdapter.j(new DelegateDataObserver(this));
    }

    public static void notifyOwnObservers(DelegatingPagerAdapter adapter) {
        adapter.superNotifyDataSetChanged();
    }

    @Override
    public final void b(ViewPager container) {
        this.delegate.b(container);
    }

    @Override
    public final int c() {
        return this.delegate.c();
    }

    @Override
    public final boolean h(View view, Object obj) {
        return this.delegate.h(view, obj);
    }

    @Override
    public final void i() {
        // A change notice called on the wrapper goes to the wrapped adapter, which relays it back
        // through the observer.
        this.delegate.i();
    }

    @Override
    public final void j(DataSetObserver observer) {
        this.delegate.j(observer);
    }

    @Override
    public final void k(Parcelable state, ClassLoader loader) {
        this.delegate.k(state, loader);
    }

    @Override
    public final Parcelable l() {
        return this.delegate.l();
    }

    @Override
    public final void n(ViewPager container) {
        this.delegate.n(container);
    }

    @Override
    public final void o(DataSetObserver observer) {
        this.delegate.o(observer);
    }


    public static final class DelegateDataObserver extends DataSetObserver {
        public final DelegatingPagerAdapter owner;

        public DelegateDataObserver(DelegatingPagerAdapter delegatingPagerAdapter) {
            this.owner = delegatingPagerAdapter;
        }

        @Override
        public final void onChanged() {
            DelegatingPagerAdapter delegatingPagerAdapter = this.owner;
            // The owner is set once in the constructor, so this check only matters if null was
            // passed.
            if (delegatingPagerAdapter != null) {
                DelegatingPagerAdapter.notifyOwnObservers(delegatingPagerAdapter);
            }
        }

        @Override
        public final void onInvalidated() {
            // Invalidation is treated the same as a change.
            onChanged();
        }
    }

    // Uses the base implementation so the change reaches this adapter's own observers
    // instead of being forwarded back to the wrapped adapter.
    private void superNotifyDataSetChanged() {
        super.i();
    }
}
