/*
 * Does nothing on click; it is used for the cancel button, which AlertDialog dismisses by itself.
 */
package app.themelist;

import android.content.DialogInterface;

/**
 *   描述: 空命令分发
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
