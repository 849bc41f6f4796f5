package billinglog;

import java.nio.charset.StandardCharsets;
import transport.PayloadTransformer;

/**
 * Stand-in for an internal of the Play Billing library in the minified form that the app's
 * decompiled billing code calls (billing 7.1.1 is served, but under other internal names): turns a
 * billing log event into the bytes its channel sends.
 */
public final class LogRecordTransformer implements PayloadTransformer {
    @Override
    public byte[] apply(Object payload) {
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }
}
