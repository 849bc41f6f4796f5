/*
 * Abstract LifecycleCallback that also listens for dialog cancellation and makes subclasses handle
 * a ConnectionResult with an error code; it passes null to the LifecycleCallback constructor.
 */
package api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleErrorCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public abstract void onConnectionError(ConnectionResult connectionResult, int errorCode);

    protected LifecycleErrorCallback() {
        super(null);
    }
}
