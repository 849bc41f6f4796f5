package ads.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzw;

import java.util.List;

/**
 * Remote interface giving access to ad information.
 */
public interface AdInfoBinder extends IInterface {

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    zzw getAdInfo() throws RemoteException;

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    String getHeadline() throws RemoteException;

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    String getBody() throws RemoteException;

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    String getCallToAction() throws RemoteException;

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    List getImages() throws RemoteException;

    /**
     * @throws RemoteException If the method call fails due to a remote exception.
     */
    Bundle getExtras() throws RemoteException;
}
