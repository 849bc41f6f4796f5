/*
 * Runs one job chosen by kind. Kind 0 sets the enabled state on a DeferredLinkTask from a Boolean.
 * Kind 1 reports a fixed result through billing library types and passes it, with a fixed item
 * list, to a listener. Kind 2 hands an exception to a callback under a lock, when a callback is
 * present. Kind 3 forwards output from a source, and the default case resumes a continuation with
 * a unit value.
 */
package app.dispatch2;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.y_2;

import fc.s_2;

public final class MultiTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiTask2(Object googleServicesController, int kind, Object config) {
        this.kind = kind;
        this.target = googleServicesController;
        this.payload = config;
    }

    /**
     * The argument roles are reversed here: the first argument becomes payload and the second
     * becomes target; flag is not stored.
     */
    public MultiTask2(Object googleServicesController, Object config, int kind, boolean flag) {
        this.kind = kind;
        this.payload = googleServicesController;
        this.target = config;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DeferredLinkTask) this.target).setEnabledState((Boolean) this.payload, true);
                return;
            case 1:
                d_2 client = (d_2) this.payload;
                i_2 result = y_2.k;
                // client.k gets its record before the listener is called with the same result.
                client.k(w_2.a(24, 9, result));
                com.google.android.gms.internal.play_billing.e_2 value = com.google.android.gms.internal.play_billing.g_2.b;
                com.google.android.gms.internal.play_billing.l_2 items = com.google.android.gms.internal.play_billing.l_2.e;
                ((com.android.billingclient.api.e_2) this.target).a(result, items);
                return;
            case 2:
                s_2 mobileAdsSchedulerProcessor = (s_2) this.target;
                // The null check and the call on c both happen under b's monitor, so any code that
                // also locks b sees them as one step.
                synchronized (mobileAdsSchedulerProcessor.b) {
                    fc.e_2 mobileAdsCallbackProcessor = mobileAdsSchedulerProcessor.c;
                    if (mobileAdsCallbackProcessor != null) {
                        Exception exception = ((fc.i_2) this.payload).g();
                        za.g_2.i(exception);
                        mobileAdsCallbackProcessor.d(exception);
                    }
                }
                return;
            case 3:
                rb.z0_2 source = (rb.z0_2) this.target;
                // The value comes from source.b() at run time, not at construction.
                kd.f_2 output = source.b();
                ((kd.c_2) this.payload).b(output);
                return;
            default:
                qj.p_2 unit = qj.p_2.a;
                ((sm.h_2) this.target).resumeUndispatched((sm.a1_2) this.payload, unit);
                return;
        }
    }
}
