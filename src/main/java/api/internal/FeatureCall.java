/*
 * API call that runs an ExecutionRequest's executor against a connected client and reports the
 * outcome through an AdRequestCallback. Required features and the auto-resolve flag come straight
 * from the request. runTask turns a RemoteException into a failed Status and a RuntimeException
 * into a direct exception on the callback, while a DeadObjectException propagates.
 * notifyStateChanged registers the callback in PendingRequests so failAll can later fail it.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.appcompat.widget.i_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.z_2;

import api.ResolvableStatusException;
import api.StatusException;
import tasks.AdRequestCallback;

public final class FeatureCall extends BaseApiCall {
    public final ExecutionRequest request;
    public final z_2 runner;
    public final AdRequestCallback completionSource;

    public FeatureCall(int statusCode, ExecutionRequest request, AdRequestCallback completionSource, z_2 runner) {
        super(statusCode);
        this.completionSource = completionSource;
        this.request = request;
        this.runner = runner;
        // A type-2 call whose request sets autoResolve throws IllegalArgumentException at
        // construction; other types accept either flag.
        if (statusCode == 2 && request.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection clientConnection) {
        return this.request.requiredFeatures;
    }

    @Override
    public final boolean shouldAutoResolve(ClientConnection clientConnection) {
        return this.request.autoResolve;
    }

    @Override
    public final void failWithStatus(Status status) {
        // A status whose c field is non-null becomes a ResolvableStatusException, otherwise a
        // plain StatusException; either way the callback is failed with it.
        StatusException exception = status.c != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.completionSource.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    @Override
    public final void runTask(ClientConnection clientConnection) throws DeadObjectException {
        AdRequestCallback completionSource = this.completionSource;
        try {
            this.request.executor.delegate.execute(clientConnection.client, completionSource);
        } catch (DeadObjectException e) {
            // Rethrown without touching the callback, unlike TaskApiCall, which fails its callback
            // first; the caller alone handles a dead binder here.
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(ApiCall.fromRemoteException(e2));
        } catch (RuntimeException e) {
            completionSource.setException(e);
        }
    }

    @Override
    public final void notifyStateChanged(PendingRequests pendingRequests, boolean z) {
        // The stored flag decides failAll's behaviour: with z false, this callback is failed only
        // if the flag was true. Afterwards, a task built from the map and callback is posted to
        // the callback's handler.
        pendingRequests.pendingTasks.put(this.completionSource, Boolean.valueOf(z));
        final AdRequestCallback adRequestCallback = this.completionSource;
        adRequestCallback.handler.post(new i_2(pendingRequests, 11, adRequestCallback));
    }
}
