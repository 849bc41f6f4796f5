package ads.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfb;
import com.google.android.gms.internal.ads.fx;

/**
 * Interface for retrieving the Lite SDK version and the ads adapter creator.
 * It is implemented by the {@link LiteSdkInfoStub} and {@link LiteSdkInfoProxy} classes.
 */
public interface LiteSdkInfo extends IInterface {

    /**
     * Retrieves the ads adapter creator.
     *
     * @return An {@link fx} instance.
     * @throws RemoteException if there is a communication issue with the remote service.
     */
    fx getAdapterCreator() throws RemoteException;

    /**
     * Retrieves the Lite SDK version information.
     * The version is returned as a {@link zzfb} object.
     *
     * @return A {@link zzfb} object representing the Lite SDK version.
     * @throws RemoteException if there is a communication issue with the remote service.
     */
    zzfb getLiteSdkVersion() throws RemoteException;

}
