package ads.remote;

import android.os.RemoteException;

import adutil.Log2;
import adutil.MainThread;
import com.google.android.gms.ads.internal.client.zzfv;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Collections;
import java.util.List;

/**
 * Fallback {@link SettingsManagerBase} used when the settings manager could not be created.
 * It ignores settings, returns default values and reports initialization with an empty list.
 */
public final class NoOpSettingsManager extends SettingsManagerBase {

    /**
     * Set by setInitializationListener and read by TaskRunnable kind 0 on the main thread.
     */
    public bv callback;

    /**
     * Does nothing.
     */
    @Override
    public final void fetchSettings(String str) {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void registerTransactionId(String str) throws RemoteException {
        // No operation
    }

    /**
     * @return always an empty string.
     */
    @Override
    public final String getIdentifier() {
        // Empty string rather than null, so callers need no null check.
        return "";
    }

    /**
     * Does nothing.
     *
     * @param fxVar The ads adapter creator.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void setAdapterCreator(fx fxVar) throws RemoteException {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @param f1 A float representing the volume level.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void setAppVolume(float f1) throws RemoteException {
        // No operation
    }

    /**
     * @return always 1.0f.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final float getAppVolume() throws RemoteException {
        // Reports full volume because setAppVolume stores nothing.
        return 1.0f;
    }

    /**
     * Does nothing.
     */
    @Override
    public final void prepare() {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void addInitSetting(String str) throws RemoteException {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void setAppMuted(boolean z) throws RemoteException {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void setOptedOut(boolean z) throws RemoteException {
        // No operation
    }

    /**
     * @return always an empty list.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final List getStatuses() throws RemoteException {
        // Immutable list; callers cannot add to it.
        return Collections.emptyList();
    }

    /**
     * @return always {@code false}.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final boolean isOptedOut() throws RemoteException {
        return false;
    }

    /**
     * Stores the listener that is notified when {@link #initialize()} runs.
     *
     * @param bvVar the listener to store.
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void setInitializationListener(bv bvVar) throws RemoteException {
        // Replaces any earlier listener; null is allowed and turns off the notification.
        this.callback = bvVar;
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void applyConfiguration(zzfv zzfvVar) throws RemoteException {
        // No operation
    }

    /**
     * Logs that initialization is not processed and notifies the stored listener on the main thread.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void initialize() throws RemoteException {
        // Initialization always reports completion, even though nothing was set up.
        Log2.d("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posted rather than called directly, so the listener always runs later on the main
        // thread, never inside this call.
        MainThread.handler.post(new TaskRunnable(0, this));
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void configure(String str, ObjectWrapper iObjectWrapper) throws RemoteException {
        // No operation
    }

    /**
     * Does nothing.
     *
     * @throws RemoteException if there is a communication error.
     */
    @Override
    public final void provideContext(String str, ObjectWrapper iObjectWrapper) throws RemoteException {
        // No operation
    }

    @Override
    public final void setAppSettings(AppSettings appSettings) {

    }
}
