package transport;

import sessionlog.ScheduleCallback;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): a named channel: schedule encodes the event's payload and reports to the callback.
 * Nothing leaves the device.
 */
public final class Channel {
    public final String name;
    public final PayloadEncoding encoding;
    public final PayloadTransformer transformer;

    public Channel(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    /**
     * The callback runs at once on the caller's thread, while the data transport calls back on its
     * executor after storing the event.
     */
    public void schedule(PayloadEvent event, ScheduleCallback callback) {
        Exception error = null;
        try {
            transformer.apply(event.payload);
        } catch (RuntimeException e) {
            error = e;
        }
        callback.onSchedule(error);
    }
}
