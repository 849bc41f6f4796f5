/*
 * A static lookup through getApplicationContext. The instanceof check turns any non-Application
 * context into null instead of a ClassCastException.
 */
package contexts;

import android.app.Application;
import android.content.Context;

/**
 * The application of a context.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** Null when the context's application context is not an Application (e.g. a bare test context). */
    public static Application getApplication(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext instanceof Application ? (Application) appContext : null;
    }
}
