/*
 * Abstract base for a queued call: each subclass fixes a call type at construction and defines how
 * it runs against a ClientConnection, fails with a Status or RuntimeException, and reacts to
 * PendingRequests.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int callType;

    public ApiCall(int i) {
        this.callType = i;
    }

    public abstract void failWithException(RuntimeException runtimeException);

    public abstract void failWithStatus(Status status);

    public abstract void notifyStateChanged(PendingRequests pendingRequests, boolean z);

    public abstract void runTask(ClientConnection clientConnection) throws DeadObjectException;

    public static Status fromRemoteException(RemoteException remoteException) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(remoteException.getClass().getSimpleName());
        stringBuilder.append(": ");
        stringBuilder.append(remoteException.getLocalizedMessage());
        // The message reads like "DeadObjectException: <localized message>", with status code 19
        // and no resolution data.
        return new Status(19, stringBuilder.toString(), null, null);
    }
}
