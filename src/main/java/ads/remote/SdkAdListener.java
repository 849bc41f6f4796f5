package ads.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Remote listener interface for ad events.
 */
public interface SdkAdListener extends IInterface {

    /**
     * Called when an ad event occurs.
     *
     * @param adEvent the {@link zze} object representing the ad event
     * @throws RemoteException if the method call fails due to a remote exception
     */
    void onAdEvent(zze adEvent) throws RemoteException;

    /**
     * @throws RemoteException if the method call fails due to a remote exception
     */
    void onAdDone() throws RemoteException;
}
