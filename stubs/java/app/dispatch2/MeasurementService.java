package app.dispatch2;

import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzq;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * remote measurement service.
 */
public interface MeasurementService {
    void resetData(zzq appMetadata) throws RemoteException;
}
