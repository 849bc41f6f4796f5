/*
 * Cancel listener whose onCancel does nothing.
 */
package radar.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialog) {
	}
}
