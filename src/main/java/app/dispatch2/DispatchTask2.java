/*
 * Runs one job chosen by tag. Tag 0 refreshes an app through the holder's bridge. Tag 1 builds a
 * conditional property from a Bundle and sends it. Tag 2 queues a Runnable on the bridge and runs
 * the pending tasks. Tag 3 and the default case hand values to callbacks. The two constructors
 * place their arguments differently, so check which one built a task before reading target and
 * payload.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class DispatchTask2 implements Runnable {
    public final int tag;
    public final Object target;
    public final Object payload;

    /**
     * The Parcelable becomes target and callbacks becomes payload, the reverse of the other
     * constructor's argument order.
     */
    public DispatchTask2(Object callbacks, Parcelable event, int tag) {
        this.tag = tag;
        this.payload = callbacks;
        this.target = event;
    }

    public DispatchTask2(Object listener, int tag, Object message) {
        this.tag = tag;
        this.target = listener;
        this.payload = message;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ServiceBridge serviceBridge = ((ServiceConnectionHolder) this.payload).bridge;
                serviceBridge.ensureReady();
                zzq zzq = (zzq) this.target;
                serviceBridge.refreshApp(zzq);
                return;
            case 1:
                DeferredLinkTask googleServicesController = ((DeferredLinkTask) this.payload);
                googleServicesController.checkThread();
                googleServicesController.checkInitialized();
                Bundle bundle = (Bundle) this.target;
                String string = bundle.getString("name");
                za.g_2.e(string);
                AppController appController = (AppController) googleServicesController.app;
                // When measurement is disabled nothing is sent; the task only logs at verbose
                // level.
                if (!appController.isEnabled()) {
                    Logger logger = appController.logger;
                    AppController.requireActive(logger);
                    logger.verbose.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // Built with timestamp 0 and a null value; only the name comes from the bundle.
                zzlk zzlk = new zzlk(0L, null, string, "");
                zzau expiredEvent;
                try {
                    EventStore fetchController = appController.eventStore;
                    AppController.requireInitialized(fetchController);
                    bundle.getString("app_id");
                    // Gets the expired event name and params, an empty origin and
                    // creation_timestamp; an IllegalArgumentException here ends the task silently,
                    // so nothing is sent.
                    expiredEvent = fetchController.buildEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // Missing keys fall back to Bundle defaults: null for strings, 0 for longs and
                // false for active.
                zzac zzac = new zzac(bundle.getString("app_id"), "", zzlk, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                appController.getServiceClient().sendConditionalProperty(zzac);
                return;
            case 2:
                ServiceBridge serviceBridge2 = (ServiceBridge) this.target;
                serviceBridge2.ensureReady();
                serviceBridge2.getScheduler().checkOnWorkerThread();
                // The list is created lazily, after the worker-thread check above.
                if (serviceBridge2.pendingTasks == null) {
                    serviceBridge2.pendingTasks = new ArrayList();
                }
                serviceBridge2.pendingTasks.add((Runnable) this.payload);
                // Called after every add, so the new task is included in the run.
                serviceBridge2.runPendingTasks();
                return;
            case 3:
                qj.p_2 unit = qj.p_2.a;
                ((sm.h_2) this.target).resumeUndispatched((tm.d_2) this.payload, unit);
                return;
            default:
                xa.g_2 callbacks = (xa.g_2) this.target;
                xa.g_2.b_2 listener = (xa.g_2.b_2) this.payload;
                vb.b_2 value = callbacks.b;
                // When callbacks.b is null, listener.a is not called at all.
                if (value != null) {
                    listener.a(value);
                }
                return;
        }
    }
}
