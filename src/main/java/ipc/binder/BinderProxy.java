/*
 * Client side of a Binder interface: requests start with the interface token and are sent by code.
 * Replies come back after any remote exception written into them is rethrown.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactAndRead(Parcel uninitializedData, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // The request parcel is recycled in every case. The reply is recycled only when a
        // RuntimeException escapes; otherwise the caller owns it.
        try {
            remote.transact(code, uninitializedData, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            uninitializedData.recycle();
        }
    }
}
