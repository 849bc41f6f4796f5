package ads.core;

import ads.config.FlagStore;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the SDK's shared services: its
 * flag store.
 */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final FlagStore flagStore = new FlagStore();

    private AdServices() {
    }
}
