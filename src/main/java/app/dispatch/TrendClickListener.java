/*
 * Handles two clicks on the trend screen: kind 0 acts as back, and any other kind shows the wind
 * level dialog.
 */
package app.dispatch;

import android.view.View;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;

import java.lang.ref.WeakReference;

import radar.dialog.WindLevelDialog;

public final class TrendClickListener implements View.OnClickListener {
    public final ActivityWeatherTrendBase activity;
    public final int kind;

    public TrendClickListener(ActivityWeatherTrendBase activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                ActivityWeatherTrendBase outerThis = activity;
                // The dialog receives only a WeakReference, so that reference alone does not keep
                // the activity alive.
                WindLevelDialog.show(new WeakReference<>(outerThis));
                return;
        }
    }
}
