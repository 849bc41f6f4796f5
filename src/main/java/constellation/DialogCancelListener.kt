/*
 * The button index is ignored, and a null dialog is skipped by the safe call.
 */
package constellation

import android.content.DialogInterface

/**
 * The cancel button of the sign confirmation dialog: closes the dialog and keeps the stored sign.
 */
internal class DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
