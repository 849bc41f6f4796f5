/*
 * Type-3 task call that runs a registration's preregistration action on the client. It then
 * records the registration under its key, so a matching UnregisterCall can later find and remove
 * it.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import tasks.AdRequestCallback;

public final class RegisterCall extends TaskApiCall {
    public final RegistrationHolder registration;

    public RegisterCall(RegistrationHolder registrationHolder, AdRequestCallback adRequestCallback) {
        super(3, adRequestCallback);
        this.registration = registrationHolder;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection clientConnection) {
        return null;
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection clientConnection) {
        return true;
    }

    /**
     * Empty, so this call never enters PendingRequests and failAll cannot fail its callback.
     */
    @Override
    public final void notifyStateChanged(PendingRequests pendingRequests, boolean z) {
    }

    @Override
    public final void doExecute(ClientConnection clientConnection) throws RemoteException {
        this.registration.itemRegistration.preregistration.action.invoke(clientConnection.client, this.completionSource);
        KeyedCallbacks.RegistrationKey registrationKey = this.registration.itemRegistration.listenerRegistration.key;
        // With a null key nothing is stored, so no later unregistration by key can reach this
        // registration.
        if (registrationKey != null) {
            clientConnection.registrations.put(registrationKey, this.registration);
        }
    }
}
