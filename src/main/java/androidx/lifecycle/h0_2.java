/*
 * A MutableLiveData that also counts its observers: observe, observeForever and removeObserver
 * update a private set and publish its size in c. The methods d, e, f, i and k are short names for
 * the standard calls.
 */
package androidx.lifecycle;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's live value: a MutableLiveData under the short names the app calls. Every set, from
 * j, l, k (posted from any thread) or setValue, goes through j, so a subclass sees them all there.
 */
public class h0_2<T> extends MutableLiveData<T> {
    /** Number of observers registered now. */
    public int c;
    /**
     * Because this is a set, an observer registered twice is counted only once in c.
     */
    private final Set<Observer<? super T>> observers = new HashSet<>();

    public h0_2() {
        super();
    }

    public h0_2(T value) {
        super(value);
    }

    /** The current value. */
    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** Sets the value on the main thread and notifies the active observers. */
    public void j(T value) {
        // super.setValue must run on the main thread, so j and l are main-thread only; k is the
        // call to use from other threads.
        super.setValue(value);
    }

    /** Posts the value to the main thread; callable from any thread. */
    public void k(T value) {
        postValue(value);
    }

    public void l(T value) {
        j(value);
    }

    @Override
    public void setValue(T value) {
        j(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, observer);
        // An owner that is already destroyed is not counted, matching LiveData, which ignores
        // observe for such an owner.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) count(observer, true);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(observer);
        count(observer, true);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
        count(observer, false);
    }

    private void count(Observer<? super T> observer, boolean added) {
        if (added) observers.add(observer); else observers.remove(observer);
        // Example: observeForever with two different observers, then removeObserver for one of
        // them, leaves c at 1.
        c = observers.size();
    }
}
