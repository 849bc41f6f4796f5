package transport;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): the encoding of a payload by name (e.g. "json", "proto").
 */
public final class PayloadEncoding {
    /**
     * No equals is defined, so two encodings with the same name are not equal here, unlike the
     * data transport's Encoding, which compares names.
     */
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
