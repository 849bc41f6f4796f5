/*
 * When a manage screen dialog is dismissed while initialized is false, sends the task to the back
 * and posts ClearActivityStackTask 80 ms later to finish the collected activities.
 */
package app.dispatch;

import android.content.DialogInterface;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

public final class WeatherManageDismissListener implements DialogInterface.OnDismissListener {
    public final ActivityWeatherManageBase activity;

    public WeatherManageDismissListener(ActivityWeatherManageBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!activity.initialized) {
            try {
                activity.moveTaskToBack(true);
                activity.handler.postDelayed(new ClearActivityStackTask(), 80L);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }
}
