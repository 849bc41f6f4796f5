package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (consent SDK not served): debug geography and test devices of a consent request.
 */
public final class DebugSettings {
    public final int geography;
    public final List<String> testDeviceIds;

    DebugSettings(ConfigBuilder builder) {
        this.geography = builder.geography;
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static final class ConfigBuilder {
        public int geography;
        public final List<String> testDeviceIds = new ArrayList<>();

        public ConfigBuilder(Context context) {
        }

        public DebugSettings build() {
            return new DebugSettings(this);
        }
    }
}
