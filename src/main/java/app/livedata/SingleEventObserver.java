/*
 * Forwards a change to the wrapped observer only when it can atomically switch its
 * SingleLiveEvent's shared pending flag from true to false, so each raised flag lets one value
 * through.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent eventLiveData;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent eventLiveData, Observer observer) {
        this.eventLiveData = eventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object it) {
        if (eventLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(it);
        }
    }
}
