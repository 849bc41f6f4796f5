/*
 * Binder interface with one call that passes a string array across processes;
 * InvalidationCallbackStub implements it as a one-way proxy.
 */
package db.room.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface
{
    void broadcastInvalidation(final String[] p0) throws RemoteException;
}
