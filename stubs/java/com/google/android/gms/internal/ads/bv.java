package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that ads.remote.NoOpSettingsManager and TaskRunnable call: the listener of the
 * SDK's initialization: n4 gets the adapter statuses.
 */
public interface bv {
    void n4(List statuses) throws RemoteException;
}
