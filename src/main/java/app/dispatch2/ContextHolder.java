package app.dispatch2;

import android.app.Service;
import android.content.Context;

/**
 * Keeps only the application context, never the service or context passed in.
 */
public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Service service) {
        za.g_2.i(service);
        // Both the service and its application context are checked with za.g_2.i.
        Context applicationContext = service.getApplicationContext();
        za.g_2.i(applicationContext);
        this.appContext = applicationContext;
    }

    public ContextHolder(Context context) {
        // This constructor passes the given context through with no check.
        this.appContext = context.getApplicationContext();
    }
}
