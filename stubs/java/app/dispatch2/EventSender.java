package app.dispatch2;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * sender of events to the measurement service; startService starts the service by name.
 */
public final class EventSender {
    public final AppController source;
    public MeasurementService service;

    public EventSender(AppController source) {
        this.source = source;
    }

    public void onReset() {
        source.logger.debug.log("Data reset on the service");
    }

    public static void startService(EventSender sender, ComponentName component) {
        sender.source.context.startService(new Intent().setComponent(component));
    }
}
