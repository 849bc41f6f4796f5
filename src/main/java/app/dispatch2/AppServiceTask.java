/*
 * Runs a measurement service call on the event sender's worker thread. run() fetches the
 * EventSender from the service, checks the thread and initialization, and builds the app info with
 * buildAppInfo(false). It then hands a ServiceCallTask carrying the name, origin, enabled flag and
 * listener to runWhenConnected. The constructor only captures its arguments.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class AppServiceTask implements Runnable {
    public final com.google.android.gms.internal.measurement.z0_2 listener;
    public final boolean enabled;
    public final String origin;
    public final String name;
    public final AppMeasurementDynamiteService service;

    public AppServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.z0_2 listener, String name, String origin, boolean enabled) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventSender eventSender = service.a.getEventSender();
        eventSender.checkOnWorkerThread();
        eventSender.verifyInitialized();
        zzq appInfo = eventSender.buildAppInfo(false);
        boolean enabled = this.enabled;
        com.google.android.gms.internal.measurement.z0_2 listener = this.listener;
        String name = this.name;
        String origin = this.origin;
        // The ServiceCallTask is passed to runWhenConnected instead of being run here, and this
        // method sends nothing to the listener itself.
        eventSender.runWhenConnected(new ServiceCallTask(eventSender, name, origin, appInfo, enabled, listener));
    }
}
