package ads.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.oh_2;
import com.google.android.gms.internal.ads.ph_2;

/**
 * An abstract stub for implementing the `LiteSdkInfo` interface.
 * It dispatches incoming transactions to the Lite SDK version and adapter creator methods.
 */
public abstract class LiteSdkInfoStub extends oh_2 implements LiteSdkInfo {

    /**
     * Constructor to initialize the stub with the interface descriptor.
     */
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean F5(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Codes 1 and 2 map to the two interface methods; any other code returns false so the base
        // class can handle it.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            fx adapterCreator = getAdapterCreator();
            // The no-exception header must come before the result, to match the proxy's read
            // order.
            parcel2.writeNoException();
            ph_2.e(parcel2, adapterCreator);
        } else {
            zzfb liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            ph_2.d(parcel2, liteSdkVersion);
        }
        return true;
    }

    /**
     * Converts an `IBinder` object into an instance of `LiteSdkInfo`.
     *
     * @param iBinder the `IBinder` to be converted
     * @return the local `LiteSdkInfo`, a new proxy, or {@code null} for a null binder
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        // Inside the same process the local object is used directly and the IPC is skipped.
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
