/*
 * Reports whether the device has an active, connected network, using the controller context's
 * ConnectivityManager; onInitialize does nothing, but checkInitialized must pass first.
 */
package app.dispatch2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends InitializableTask {

    public NetworkChecker(ServiceBridge serviceBridge) {
        super(serviceBridge);
    }

    @Override
    public final void onInitialize(){

    }

    public final boolean isNetworkConnected(){
        checkInitialized();
        final ConnectivityManager connectivityManager = (ConnectivityManager) ((AppController) host).context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        // A null manager, a SecurityException such as a missing network-state permission, or no
        // active network all give false.
        try {
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
        } catch (SecurityException ignored) {}
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
