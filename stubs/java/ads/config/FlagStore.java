package ads.config;

import android.content.Context;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served) that the
 * app.dispatch2 dispatchers reach in branches the app does not run: the flags stored for the app,
 * by group and key.
 */
public final class FlagStore {
    private final Set<String> stored = Collections.synchronizedSet(new HashSet<>());

    public boolean contains(Context context, String group, String key) {
        return stored.contains(context.getPackageName() + "/" + group + "/" + key);
    }

    public void store(Context context, String group, String key) {
        stored.add(context.getPackageName() + "/" + group + "/" + key);
    }
}
