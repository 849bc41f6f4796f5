package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.nh_2;
import com.google.android.gms.internal.ads.ph_2;

/**
 * Proxy for the LiteSdkInfo interface that forwards calls through an IBinder.
 */
public final class LiteSdkInfoProxy extends nh_2 implements LiteSdkInfo {

    /**
     * Constructor for LiteSdkInfoProxy.
     *
     * @param iBinder the IBinder representing the remote service.
     * @param s       the interface descriptor.
     */
    public LiteSdkInfoProxy(IBinder iBinder, String s) {
        super(iBinder, s);
    }

    /**
     * Retrieves the adapter creator from the remote service (transaction 2).
     *
     * @return the {@link fx} instance read from the reply
     * @throws RemoteException if there is an error in the remote communication
     */
    @Override
    public final fx getAdapterCreator() throws RemoteException {
        // Transaction 2 sends an empty request; the reply holds a binder that is wrapped as fx.
        Parcel parcel = k0(a(), 2);
        fx adapterCreator = ex.G5(parcel.readStrongBinder());
        // Recycled after reading, since nothing read from the parcel depends on it any more.
        parcel.recycle();
        return adapterCreator;
    }

    /**
     * Retrieves the Lite SDK version from the remote service (transaction 1).
     *
     * @return the {@link zzfb} object read from the reply
     * @throws RemoteException if there is an error in the remote communication
     */
    @Override
    public final zzfb getLiteSdkVersion() throws RemoteException {
        // Transaction 1 must match the code the stub uses for getLiteSdkVersion.
        Parcel parcel = k0(a(), 1);
        // The reply is decoded with zzfb.CREATOR and may be null depending on ph_2.a.
        zzfb version = (zzfb) ph_2.a(parcel, zzfb.CREATOR);
        parcel.recycle();
        return version;
    }
}
