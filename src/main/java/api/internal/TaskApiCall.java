/*
 * Base for calls whose work lives in doExecute and whose result goes to an AdRequestCallback.
 * runTask wraps doExecute and converts each failure into an exception on that callback.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import tasks.AdRequestCallback;

public abstract class TaskApiCall extends BaseApiCall {
    public final AdRequestCallback completionSource;

    public TaskApiCall(int i, AdRequestCallback adRequestCallback) {
        super(i);
        this.completionSource = adRequestCallback;
    }

    public abstract void doExecute(ClientConnection clientConnection) throws RemoteException;

    @Override
    public final void failWithStatus(Status status) {
        this.completionSource.setException(new StatusException(status));
    }

    @Override
    public final void failWithException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    @Override
    public final void runTask(ClientConnection clientConnection) throws DeadObjectException {
        try {
            doExecute(clientConnection);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.fromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.fromRemoteException(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }
}
