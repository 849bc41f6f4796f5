package radar.dialog;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Decides whether the back key closes the loading dialog, asking the ad holder's handler first.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final LoadingDialog dialog;

    public BackKeyListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean backPressed;
        LoadingDialog dialog = this.dialog;
        // 4 = KEYCODE_BACK, 0 = ACTION_DOWN
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            backPressed = false;
        } else {
            backPressed = true;
        }
        if (backPressed) {
            WeatherDataManager2.WeatherRequest callback = dialog.adHolder;
            // The request is cancelled only while the dialog is still cancellable, so a false answer
            // sticks until something resets it.
            if (callback != null && dialog.cancellable) {
                dialog.cancellable = callback.cancel();
            }
            // Returning true consumes the key, which keeps the dialog open.
            return !dialog.cancellable;
        }
        return false;
    }
}
