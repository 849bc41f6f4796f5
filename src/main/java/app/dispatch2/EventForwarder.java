/*
 * Adapts an EventListener callback to a remote listener, passing each event's timestamp, bundle,
 * origin and name through unchanged and logging a RemoteException through the service's
 * AppController rather than rethrowing it.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder implements EventListener {
    public final AppMeasurementDynamiteService appMeasurement;
    public final com.google.android.gms.internal.measurement.c1_2 listener;

    public EventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.c1_2 listener) {
        this.appMeasurement = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String name) {
        try {
            listener.t1(timestamp, bundle, origin, name);
        } catch (RemoteException e) {
            // When the service has no AppController, the exception is dropped without logging.
            AppController appController = appMeasurement.a;
            if (appController != null) {
                AppController.requireInitialized(appController.logger);
                appController.logger.exceptions.logValue(e, "Event listener threw exception");
            }
        }
    }
}
