package ads.remote;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.fx;
import java.util.List;

/**
 * Stand-in for an internal of the mobile ads SDK (play-services-ads is not served), under the
 * minified name that ads.remote.NoOpSettingsManager and TaskRunnable call: the settings manager of
 * the mobile ads SDK, which NoOpSettingsManager stands in for when the real one cannot be made.
 */
public abstract class SettingsManagerBase {
    public abstract void fetchSettings(String str);

    public abstract void registerTransactionId(String str) throws RemoteException;

    public abstract String getIdentifier();

    public abstract void setAdapterCreator(fx creator) throws RemoteException;

    public abstract void setAppVolume(float volume) throws RemoteException;

    public abstract float getAppVolume() throws RemoteException;

    public abstract void prepare();

    public abstract void addInitSetting(String str) throws RemoteException;

    public abstract void setAppMuted(boolean muted) throws RemoteException;

    public abstract void setOptedOut(boolean optedOut) throws RemoteException;

    public abstract List getStatuses() throws RemoteException;

    public abstract boolean isOptedOut() throws RemoteException;

    public abstract void setInitializationListener(bv listener) throws RemoteException;

    public abstract void applyConfiguration(zzfv configuration) throws RemoteException;

    public abstract void initialize() throws RemoteException;

    public abstract void configure(String str, ObjectWrapper wrapper) throws RemoteException;

    public abstract void provideContext(String str, ObjectWrapper wrapper) throws RemoteException;

    public abstract void setAppSettings(AppSettings settings);
}
