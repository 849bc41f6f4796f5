/*
 * Keeps only the application context of the Service or Context it is given, not the component
 * itself.
 */
package app.dispatch2;

import android.app.Service;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Service service) {
        Preconditions.checkNotNull(service);
        // Both the service and its application context are checked with Preconditions.checkNotNull.
        Context applicationContext = service.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    public ContextHolder(Context context) {
        // This path has no null checks: a null context throws NullPointerException here, and a
        // null application context is stored as is.
        this.appContext = context.getApplicationContext();
    }
}
