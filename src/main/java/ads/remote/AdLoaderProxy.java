package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.nh_2;
import com.google.android.gms.internal.ads.ph_2;

/**
 * Proxy implementation of the AdLoader interface.
 * <p>
 * Forwards calls to the remote ad loader through an IBinder.
 */
public final class AdLoaderProxy extends nh_2 implements AdLoader {

    /**
     * Proxy constructor for IPC interaction with the remote service.
     *
     * @param iBinder the IBinder representing the remote service
     * @param interfaceDescriptor the interface descriptor of the remote service
     */
    public AdLoaderProxy(IBinder iBinder, String interfaceDescriptor) {
        super(iBinder, interfaceDescriptor);
    }

    /**
     * Checks if an ad is currently being loaded.
     *
     * @return {@code true} if an ad is being loaded, otherwise {@code false}.
     * @throws RemoteException if there is a communication issue with the remote service
     */
    @Override
    public final boolean isLoading() throws RemoteException {
        // Transaction 3; the reply holds the loading flag as an int.
        Parcel parcel = k0(a(), 3); // Sends request to retrieve the loading status
        ClassLoader classLoader = ph_2.a;
        // Any non-zero int means true, matching how the stub writes 1 or 0.
        boolean z = parcel.readInt() != 0; // Reads the result from the parcel
        parcel.recycle(); // Recycles the parcel to free resources
        return z;
    }

    /**
     * Loads ads with the provided ad request and an int argument.
     *
     * @param zzmVar the ad request
     * @param i the int argument sent with the request
     * @throws RemoteException if there is a communication issue with the remote service
     */
    @Override
    public final void loadAds(zzm zzmVar, int i) throws RemoteException {
        Parcel parcel = a(); // Creates a new parcel for the request
        ph_2.c(parcel, zzmVar); // Writes the ad request to the parcel
        // The int goes after the request, in the order AdLoaderStub reads for transaction 5.
        parcel.writeInt(i);
        // s0 sends without reading a reply value.
        s0(parcel, 5); // Sends the request to load the ad
    }

    /**
     * Loads a single ad with the provided ad request.
     *
     * @param zzmVar the ad request
     * @throws RemoteException if there is a communication issue with the remote service
     */
    @Override
    public final void loadAd(zzm zzmVar) throws RemoteException {
        Parcel parcel = a(); // Creates a new parcel for the request
        ph_2.c(parcel, zzmVar); // Writes the ad request to the parcel
        // Transaction 1 carries only the request.
        s0(parcel, 1); // Sends the request to load the ad
    }
}
