package radar.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import display.DensityUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	// Adjusts the list view once the dialog is shown.
	@Override
	public final void onShow(DialogInterface dialog) {
		// Any failure, such as a dialog that is not an AlertDialog or has no list, is printed and
		// ignored.
		try {
			AlertDialog d = (AlertDialog) dialog;
			View listView = d.getListView();

			// never show the over-scroll effect
			listView.setOverScrollMode(2);
			// 8 dp padding at the left and bottom. Top and right keep their current values.
			int size = (int) DensityUtils.dpToPx(8.0F);
			listView.setPadding(size, listView.getPaddingTop(), listView.getPaddingRight(), size);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}
}
