/*
 * Runnable that sends an event through its owner's current service connection, or sends null when
 * clearing, and then marks the service as used. Without a connection the event is discarded and an
 * error is logged.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

public final class SendEventTask implements Runnable {
    public final EventSender owner;
    public final zzq request;
    public final boolean clearEvent;
    public final zzau event;

    public SendEventTask(EventSender owner, zzq request, boolean clearEvent, zzau event) {
        this.owner = owner;
        this.request = request;
        this.clearEvent = clearEvent;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.owner.service;
        // The service is read once into a local, so the null check and the send use the same
        // reference.
        if (measurementService == null) {
            Logger logger = ((AppController) this.owner.controller).logger;
            AppController.checkLogger(logger);
            logger.error.log("Discarding data. Failed to send event to service");
            return;
        }
        zzau eventToSend = this.clearEvent ? null : this.event;
        zzq currentRequest = this.request;
        this.owner.send(measurementService, eventToSend, currentRequest);
        this.owner.onServiceUsed();
    }
}
