/*
 * Handles a dialog button in one of two modes: mode 0 clears the manage activity's initialized
 * flag and dismisses, so WeatherManageDismissListener then sends the task back and clears the
 * stack; any other mode finishes a ReInstallActivity's task and ends the process.
 */
package app.dispatch;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import net.fenvaro.android.xmlparser.activity.ReInstallActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Cast to ActivityWeatherManageBase in mode 0 and to ReInstallActivity otherwise, so its type
     * must suit the mode.
     */
    public final AppCompatActivity activity;

    public ExitDialogClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ((ActivityWeatherManageBase) activity).initialized = false;
                dialog.dismiss();
                break;
            default:
                int requestCode = ReInstallActivity.REQUEST_CODE;
                ((ReInstallActivity) activity).finishAffinity();
                System.exit(0);
                break;
        }
    }
}
