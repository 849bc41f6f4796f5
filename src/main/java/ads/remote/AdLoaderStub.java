package ads.remote;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.oh_2;
import com.google.android.gms.internal.ads.ph_2;

/**
 * An abstract stub for the {@link AdLoader} interface that dispatches incoming
 * transactions to its methods.
 * <p>
 * This class is intended to be extended by concrete ad loader implementations.
 *
 * @see com.google.android.gms.ads.internal.client.zzm
 */
public abstract class AdLoaderStub extends oh_2 implements AdLoader {

    /**
     * Initializes the stub with the ad loader interface descriptor.
     */
    public AdLoaderStub() {
        // This descriptor must match the one the proxy sends, or calls are not recognized.
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    /**
     * Handles incoming IPC requests based on the transaction code.
     *
     * @param i      The transaction code indicating the type of IPC call.
     * @param parcel The parcel containing the data sent by the client.
     * @param parcel2 The parcel to send back to the client with the result.
     * @return {@code true} if the transaction code was handled, otherwise {@code false}.
     * @throws RemoteException if there is a communication issue with the remote service.
     */
    @Override
    public final boolean F5(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Codes: 1 loadAd, 2 version, 3 isLoading, 4 adapter class name, 5 loadAds. Any other code
        // returns false.
        if (i != 1) { // Handle different transaction codes
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false; // Handle unknown transaction codes
                        }
                        // Read the ad request and the int argument
                        zzm createFromParcel = (zzm) ph_2.a(parcel, zzm.CREATOR);
                        // Read after the request, in the order AdLoaderProxy.loadAds writes them.
                        int readInt = parcel.readInt();
                        // ph_2.b is called once all arguments are read and before the method runs.
                        ph_2.b(parcel);
                        loadAds(createFromParcel, readInt);
                        parcel2.writeNoException(); // Respond to the caller
                    } else {
                        String mediationAdapterClassName = getMediationAdapterClassName(); // Retrieve adapter class name
                        parcel2.writeNoException(); // Respond to the caller
                        parcel2.writeString(mediationAdapterClassName); // Send adapter class name
                    }
                } else {
                    boolean isLoading = isLoading(); // Check if the ad is loading
                    parcel2.writeNoException(); // Respond to the caller
                    ClassLoader classLoader = ph_2.a;
                    // Booleans travel as 1 or 0, and the proxy reads any non-zero value as true.
                    parcel2.writeInt(isLoading ? 1 : 0); // Send the loading status back
                }
            } else {
                String versionString = getVersionString(); // Retrieve version information
                parcel2.writeNoException(); // Respond to the caller
                parcel2.writeString(versionString); // Send version information
            }
        } else {
            // Read the ad request and trigger ad loading
            zzm createFromParcel2 = (zzm) ph_2.a(parcel, zzm.CREATOR);
            ph_2.b(parcel);
            loadAd(createFromParcel2); // Call the method to load the ad
            parcel2.writeNoException(); // Respond to the caller
        }
        // Reached only for codes 1 to 5.
        return true;
    }
}
