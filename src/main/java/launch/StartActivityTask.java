/*
 * Wraps a context and an intent as a Runnable, so the start can be deferred or passed to anything
 * that takes a Runnable, such as ActivityLauncher.start.
 */
package launch;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the given screen from the given context.
 */
public final class StartActivityTask implements Runnable {
    public final Context context;
    public final Intent intent;

    public StartActivityTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // No flags are added here, so any flags that a non-activity context needs must already be
        // on the intent.
        context.startActivity(intent);
    }
}
