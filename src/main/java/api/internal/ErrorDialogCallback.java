/*
 * Concrete LifecycleErrorCallback whose connection-error and dialog-cancel handlers are both
 * empty, so reported errors and cancelled dialogs have no effect here.
 */
package api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorDialogCallback extends LifecycleErrorCallback {
    @Override
    public final void onConnectionError(ConnectionResult connectionResult, int errorCode) {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
