package transport;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): an event: its payload and priority.
 */
public final class PayloadEvent {
    public final Object payload;
    public final PayloadPriority priority;

    public PayloadEvent(Object payload, PayloadPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
