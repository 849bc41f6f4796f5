/*
 * Turns androidx lifecycle events into calls on six abstract hooks, logging each under the tag
 * given at construction. A subclass implements the hooks and calls bindLifecycle on the main
 * thread. Rebinding detaches the single shared observer from the previous lifecycle before
 * attaching it to the new one, so only one lifecycle drives the hooks at a time.
 */
package app.ui;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleHelper {
    public Lifecycle lifecycle;
    public final LifecycleEventObserver observer;
    public final String tag;

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStart();

    public abstract void onStop();

    public LifecycleHelper(String str) {
        lifecycle = null;
        this.observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                LifecycleHelper lifecycleHelper = LifecycleHelper.this;
                // Lifecycle.Event ordinals 0 to 5 are ON_CREATE through ON_DESTROY in declaration
                // order; ON_ANY falls to default and is ignored.
                int ordinal = event.ordinal();
                String str = lifecycleHelper.tag;
                switch (ordinal) {
                    case 0:
                        Log.d(str, "LifecycleHelper.postEvent.onCreate(): ");
                        lifecycleHelper.onCreate();
                        return;
                    case 1:
                        Log.d(str, "LifecycleHelper.postEvent.onStart(): ");
                        lifecycleHelper.onStart();
                        return;
                    case 2:
                        Log.d(str, "LifecycleHelper.postEvent.onResume(): ");
                        lifecycleHelper.onResume();
                        return;
                    case 3:
                        Log.d(str, "LifecycleHelper.postEvent.onPause(): ");
                        lifecycleHelper.onPause();
                        return;
                    case 4:
                        Log.d(str, "LifecycleHelper.postEvent.onStop(): ");
                        lifecycleHelper.onStop();
                        return;
                    case 5:
                        Log.d(str, "LifecycleHelper.postEvent.onDestroy(): ");
                        lifecycleHelper.onDestroy();
                        return;
                    default:
                        return;
                }
            }
        };
        // The observer reads tag only when an event arrives, so assigning it after the observer is
        // built still gives every event the tag.
        this.tag = str;
    }

    public final void attachLifecycle(Lifecycle newLifecycle) {
        // Any thread other than the main one gets IllegalThreadStateException before any state
        // changes.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalThreadStateException("要在主线程中设置bindLifecycle()");
        } else {
            Lifecycle.State previousState = Lifecycle.State.INITIALIZED;
            Lifecycle current = this.lifecycle;
            LifecycleEventObserver observer = this.observer;
            // Removing the observer from the old lifecycle calls no onPause or onStop; the hooks
            // simply stop seeing its events. previousState is used only for the log.
            if (current != null) {
                previousState = current.getCurrentState();
                this.lifecycle.removeObserver(observer);
            }
            this.lifecycle = newLifecycle;
            Lifecycle.State newState = newLifecycle.getCurrentState();
            Log.d(this.tag, "LifecycleHelper.bindLifecycle: getCurrentState=" + previousState + "->" + newState);
            // With LifecycleRegistry, adding an observer replays events up to the current state,
            // so binding to a resumed owner calls onCreate, onStart and onResume in turn.
            this.lifecycle.addObserver(observer);
        }
    }

    public final void bindLifecycle(Lifecycle newLifecycle) {
        Log.d(this.tag, "LifecycleHelper.bindLifecycle: Lifecycle=" + newLifecycle);
        attachLifecycle(newLifecycle);
    }
}
