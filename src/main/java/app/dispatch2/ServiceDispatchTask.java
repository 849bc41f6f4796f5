/*
 * Applies one property update to the service bridge on a worker: after a readiness check, it
 * removes the property by name when it has no value, or stores it otherwise. Both paths pass the
 * same metadata.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceDispatchTask implements Runnable {
    public final ServiceConnectionHolder service;
    public final zzlk attribute;
    public final zzq metadata;
    public ServiceDispatchTask(final ServiceConnectionHolder service, final zzlk attribute, final zzq metadata) {
        this.service = service;
        this.attribute = attribute;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder serviceConnectionHolder = this.service;
        // The readiness check runs before either branch, so no store or removal happens on a
        // bridge that is not ready.
        serviceConnectionHolder.bridge.checkReady();
        zzlk property = this.attribute;

        Object value = property.N0();
        // A property without a value is removed instead of stored
        if (value == null) {

            ServiceBridge bridge = serviceConnectionHolder.bridge;
            // Removal needs only the property name, not the whole property object.
            String propertyName = property.b;
            zzq meta = this.metadata;
            bridge.removeProperty(propertyName, meta);
        } else {
            ServiceBridge bridge = serviceConnectionHolder.bridge;
            zzq meta = this.metadata;
            bridge.storeProperty(property, meta);
        }
    }
}
