package transport;

/**
 * Stand-in for Google's data transport in the decompiled form that the app.dispatch2 dispatchers
 * and ads.remote.BillingRecords call (the served transport-runtime has another API; nothing here
 * uploads): gives channels to a destination.
 */
public final class ChannelFactory {
    /**
     * Any encoding is accepted here, while the data transport's factory throws
     * IllegalArgumentException for an encoding its destination does not support.
     */
    public Channel getChannel(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        return new Channel(name, encoding, transformer);
    }
}
