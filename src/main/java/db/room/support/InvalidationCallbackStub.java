/*
 * Client-side proxy that marshals a string array into a Parcel and sends it through the remote
 * IBinder; remote must be set before broadcastInvalidation is called.
 */
package db.room.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackStub implements InvalidationCallback
{
    public IBinder remote;
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    @Override
    public final void broadcastInvalidation(final String[] array) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            // The descriptor token is written first, as Binder stubs expect, and the array follows
            // it.
            obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
            obtain.writeStringArray(array);
            // Transaction code 1 with FLAG_ONEWAY (1) returns without waiting for the other side,
            // so no reply parcel is passed.
            this.remote.transact(1, obtain, (Parcel)null, 1);
        }
        finally {
            obtain.recycle();
        }
    }
}
