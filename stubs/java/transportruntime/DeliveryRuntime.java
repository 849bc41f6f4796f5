package transportruntime;

import android.content.Context;
import transport.ChannelFactory;
import transportcloud.CloudDestination;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): the runtime that gives channel factories; initialize must run first.
 */
public final class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;

    private DeliveryRuntime() {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DeliveryRuntime.class) {
                if (instance == null) {
                    instance = new DeliveryRuntime();
                }
            }
        }
    }

    public static DeliveryRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination is ignored, while the data transport's runtime gives a factory bound to the
     * destination's name and supported encodings.
     */
    public ChannelFactory newFactory(CloudDestination destination) {
        return new ChannelFactory();
    }
}
