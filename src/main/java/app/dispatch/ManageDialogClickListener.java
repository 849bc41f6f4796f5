/*
 * Marks the manage activity as initialized and dismisses the dialog when any of its buttons is
 * clicked; the button index is not consulted.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

public final class ManageDialogClickListener
implements DialogInterface.OnClickListener {
    public final ActivityWeatherManageBase manageActivity;

    public ManageDialogClickListener(ActivityWeatherManageBase manageActivity) {
        this.manageActivity = manageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.manageActivity.initialized = true;
        dialogInterface.dismiss();
    }
}
