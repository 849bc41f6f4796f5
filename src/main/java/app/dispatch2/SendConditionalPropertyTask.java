/*
 * Runnable that sends a conditional user property through its owner's current service connection,
 * or sends null when clearing, and then marks the service as used. Without a connection the data
 * is dropped and an error is logged.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class SendConditionalPropertyTask implements Runnable {
    public final EventSender owner;
    public final zzq request;
    public final boolean clearEvent;
    public final zzac property;

    public SendConditionalPropertyTask(EventSender owner, zzq request, boolean clearEvent, zzac property) {
        this.owner = owner;
        this.request = request;
        this.clearEvent = clearEvent;
        this.property = property;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementService measurementService = this.owner.service;
        if (measurementService == null) {
            Logger logger = ((AppController) this.owner.controller).logger;
            AppController.checkLogger(logger);
            logger.error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        // When clearEvent is set, the property is replaced by null before sending.
        zzac propertyToSend = this.clearEvent ? null : this.property;
        zzq currentRequest = this.request;
        this.owner.send(measurementService, propertyToSend, currentRequest);
        // Called only after a send, never on the discard path.
        this.owner.onServiceUsed();
    }
}
