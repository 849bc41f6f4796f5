/*
 * Asks the bound service to bundle one event for an app id, then passes the resulting bytes to the
 * callback through the event store.
 */
package app.dispatch2;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.measurement.internal.zzau;

public final class EventSendTask implements Runnable {
    public final EventSender owner;
    public final zzau event;
    public final String appId;
    public final z0_2 callback;

    public EventSendTask(EventSender eventSender, zzau event, String appId, z0_2 callback) {
        this.owner = eventSender;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] bundled;
        z0_2 callback = this.callback;
        EventSender eventSender = this.owner;
        AppController appController = (AppController) eventSender.app;
        // Stays null on every failure path, and that null is what the callback receives.
        bundled = null;
        // The bundled bytes, or null on failure, always go back to the callback.
        try {
            MeasurementService measurementService = eventSender.service;
            // A missing service logs and returns, but the finally block still delivers null.
            if (measurementService == null) {
                Logger logger = appController.logger;
                AppController.requireActive(logger);
                logger.error.log("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bundled = measurementService.bundleEvent((zzau) this.event, this.appId);
            // Skipped when bundleEvent throws, so only a successful call marks the sender active.
            eventSender.markActive();
        } catch (RemoteException e) {
            Logger logger = appController.logger;
            AppController.requireActive(logger);
            logger.error.logValue(e, "Failed to send event to the service to bundle");
        } finally {
            // Also reached from the early return and the RemoteException path.
            EventStore eventStore = appController.eventStore;
            AppController.requireInitialized(eventStore);
            eventStore.deliverResult(callback, bundled);
        }
    }
}
