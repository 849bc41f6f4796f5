/*
 * Type-4 task call that removes a registration from the client connection by key and runs its
 * unregister method. When no registration exists for the key, it completes the callback with
 * false.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import tasks.AdRequestCallback;

public final class UnregisterCall extends TaskApiCall {
    public final KeyedCallbacks.RegistrationKey key;

    public UnregisterCall(KeyedCallbacks.RegistrationKey registrationKey, AdRequestCallback adRequestCallback) {
        super(4, adRequestCallback);
        this.key = registrationKey;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection clientConnection) {
        RegistrationHolder registrationHolder = (RegistrationHolder) clientConnection.registrations.get(this.key);
        return null;
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection clientConnection) {
        // Auto-resolve is requested only while a registration is still stored under the key.
        return (RegistrationHolder) clientConnection.registrations.get(this.key) != null;
    }

    @Override
    public final void notifyStateChanged(PendingRequests pendingRequests, boolean z) {
    }

    @Override
    public final void doExecute(ClientConnection clientConnection) throws RemoteException {
        RegistrationHolder registrationHolder = (RegistrationHolder) clientConnection.registrations.remove(this.key);
        if (registrationHolder != null) {
            registrationHolder.unregistration.methods.remoteCall.unregister(clientConnection.client, this.completionSource);
            ClientRegistration clientRegistration = registrationHolder.itemRegistration;
            // Clearing listener and key detaches the shared ClientRegistration; a later
            // RegisterCall for it then stores nothing, because its key is null.
            clientRegistration.listenerRegistration.listener = null;
            clientRegistration.listenerRegistration.key = null;
            return;
        }
        // A missing key, for example one already unregistered, yields Boolean.FALSE rather than an
        // exception.
        this.completionSource.setResult(Boolean.FALSE);
    }
}
