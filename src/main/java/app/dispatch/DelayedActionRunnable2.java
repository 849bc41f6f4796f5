/*
 * Runs a delayed step on a UI object selected by mode. Mode 0 puts a constellation activity into
 * its load-failed state, and any other mode resets the current layer of a radar layout. Both
 * branches touch views, so the runnable must run on the UI thread.
 */
package app.dispatch;

import android.view.KeyEvent;
import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

import weather.radar.R;

/**
 * The mode picks the target type: 0 a constellation activity, anything else a radar layout. The
 * Mars view posts its own page checks.
 */
public final class DelayedActionRunnable2 implements Runnable {
    public final int mode;
    public final KeyEvent.Callback target;

    public DelayedActionRunnable2(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0:
                ActivityConstellationBase act3 = (ActivityConstellationBase) target;
                // Clears the loading flag, then shows the "updating failed" text and error layout
                // while hiding the progress circle, leaving only the failure state visible.
                act3.loading = false;
                ((ActivityConstellationBaseBinding) act3.viewBinding).errorTextTv.setText(act3.getString(R.string.updating_failed));
                ((ActivityConstellationBaseBinding) act3.viewBinding).loadingErrorLayout.setVisibility(View.VISIBLE);
                ((ActivityConstellationBaseBinding) act3.viewBinding).progressCircular.setVisibility(View.GONE);
                break;

            default:
                GoWeatherRadarLayout layout = (GoWeatherRadarLayout) target;
                layout.resetLayer();
                break;
        }
    }
}
