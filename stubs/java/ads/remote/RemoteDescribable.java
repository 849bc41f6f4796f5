package ads.remote;

import android.os.RemoteException;

/**
 * Stand-in for a remote interface of the mobile ads SDK (play-services-ads is not served) that
 * ads.remote.BillingRecords reads in a branch the app does not run: describe() gives the remote
 * object's description.
 */
public interface RemoteDescribable {
    String describe() throws RemoteException;
}
