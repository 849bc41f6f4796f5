/*
 * Handles the empty-city tips view: while the activity is alive it dismisses the loading dialog
 * and, when add is true, backs out of the manage screen.
 */
package app.dispatch;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.view.widget.empty_city.EmptyCityTipsView;

import radar.dialog.LoadingDialog;

public final class EmptyCityTipsListener implements EmptyCityTipsView.EmptyCityClickListener {
    public final ActivityWeatherManageBase activity;

    public EmptyCityTipsListener(ActivityWeatherManageBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onTipsAction(boolean add) {
        // A destroyed activity ignores the callback entirely, leaving any loading dialog in place.
        if (!activity.isDestroyed()) {
            LoadingDialog.dismissLoading();
            if (add) {
                activity.onBackPressed();
            }
        }
    }
}
