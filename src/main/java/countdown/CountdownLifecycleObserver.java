/*
 * Binds the controller's VIP observation to a lifecycle: ON_START registers the observer against
 * the given owner, and ON_STOP unregisters it and stops and drops the running ticker.
 */
package countdown;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import pg.BillingManager;

public final class CountdownLifecycleObserver implements LifecycleEventObserver {
    public final CountdownController controller;

    public CountdownLifecycleObserver(CountdownController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        CountdownController controller = this.controller;
        if (event == Lifecycle.Event.ON_START) {
            // Removing first lets a restart rebind the same observer to a new owner without
            // breaking LiveData's rule that one observer belongs to one owner.
            controller.billingSource.getVipLiveData().removeObserver(controller.observer);
            controller.billingSource.getVipLiveData().observe(owner, controller.observer);
        } else if (event == Lifecycle.Event.ON_STOP) {
            BillingManager manager = controller.billingSource;
            if (manager != null) {
                manager.getVipLiveData().removeObserver(controller.observer);
            }
            CountDownTimer countDownTimer = controller.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                // Clearing the reference leaves no stopped ticker for the next update to cancel.
                controller.timer = null;
            }
        }
    }
}
