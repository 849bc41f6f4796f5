package ads.config;

import android.content.Context;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: a request for one settings
 * flag (group and key) of the app.
 */
public final class ConfigRequest {
    public final Context context;
    public final String group;
    public final String key;

    public ConfigRequest(Context context, String group, String key) {
        this.context = context;
        this.group = group;
        this.key = key;
    }
}
