/*
 * Resets the shared dialog field only when the dismissed dialog is the one held there, so
 * dismissing any other dialog leaves the field set.
 */
package alertdialog;

import android.content.DialogInterface;

/**
 * Clears the held alert dialog once it is dismissed, so the next alert may raise a new one.
 */
public final class AlertDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (WidgetDialogHolder.dialog == dialog) {
            WidgetDialogHolder.dialog = null;
        }
    }
}
