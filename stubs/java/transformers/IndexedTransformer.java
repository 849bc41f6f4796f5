package transformers;

import java.nio.charset.StandardCharsets;
import transport.PayloadTransformer;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): the transformer of a kind on its owner: the payload's text as UTF-8 bytes.
 */
public final class IndexedTransformer implements PayloadTransformer {
    public final int kind;
    public final Object owner;

    public IndexedTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public byte[] apply(Object payload) {
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }
}
