package transport;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): turns a payload into the bytes a channel sends.
 */
public interface PayloadTransformer {
    byte[] apply(Object payload);
}
