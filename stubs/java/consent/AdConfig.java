package consent;

/**
 * Stand-in (consent SDK not served): the parameters of a consent information request.
 */
public final class AdConfig {
    public final DebugSettings debugSettings;

    public AdConfig(Builder builder) {
        this.debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        public DebugSettings debugSettings;
    }
}
