/*
 * Extends h0_2 so that each wrapped observer is notified at most once per value passed to j.
 * observe wraps every observer in a SingleEventObserver, and j raises the shared pending flag that
 * those wrappers consume.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.h0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends h0_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // The warning is only logged: the observer is still registered, but every wrapper competes
        // for the one pending flag, so only one of them receives each value.
        if (c > 0) {
            Log.w("c", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(T value) {
        this.pending.set(true);
        super.j(value);
    }
}
