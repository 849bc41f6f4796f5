/*
 * Callable that makes sure its owner's service bridge is ready and its helper passes a state
 * check, then throws IllegalStateException instead of returning a value.
 */
package app.dispatch2;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

public final class ClientCallTask implements Callable {
    public final ServiceConnectionHolder owner;

    public ClientCallTask(ServiceConnectionHolder owner, zzau event, String name) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        ServiceConnectionHolder holder = this.owner;
        holder.bridge.ensureReady();
        ServiceHelper serviceHelper = holder.bridge.helper;
        ServiceBridge.checkHelper(serviceHelper);
        serviceHelper.verifyState();
        // Reached only when both checks above return normally, so call never yields a result.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
