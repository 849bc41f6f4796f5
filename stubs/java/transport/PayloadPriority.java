package transport;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): the priority of an event.
 */
public enum PayloadPriority {
    DEFAULT, VERY_LOW, HIGHEST;
}
