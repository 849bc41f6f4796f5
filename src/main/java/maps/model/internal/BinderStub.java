/*
 * Server side of a binder interface that registers itself under a descriptor and routes incoming
 * calls to dispatchTransaction, which subclasses override.
 */
package maps.model.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(final String s) {
        this.attachInterface((IInterface)this, s);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    public boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above 0xFFFFFF, the end of the app call range, go to Binder's own handling first,
        // and only the ones it leaves unhandled reach dispatchTransaction.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // App codes must carry this object's interface token, or enforceInterface throws.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(n, parcel, parcel2);
    }
}
