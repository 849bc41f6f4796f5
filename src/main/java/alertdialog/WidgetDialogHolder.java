/*
 * A static slot for one dialog, which other code sets and clears; the class itself is never
 * instantiated.
 */
package alertdialog;

import android.app.AlertDialog;

/**
 * The alert dialog that is on screen, if any; while it is set no second one is raised.
 */
public final class WidgetDialogHolder {
    public static AlertDialog dialog;

    private WidgetDialogHolder() {
    }
}
