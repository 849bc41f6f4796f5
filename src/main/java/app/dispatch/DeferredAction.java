/*
 * Only kind 6 does anything: it opens the city manager from the target fragment's activity. target
 * must be a WeatherMainFragment.
 */
package app.dispatch;

import app.weather.main.WeatherMainFragment;

import com.fenvaro.weather.ui.activity.ActivityWeatherManage;

/**
 * A main-screen action run through ActivityTasks; kind 6 (the city manage icon) opens the city
 * manager.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 6) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            ActivityWeatherManage.actionStart(((WeatherMainFragment) target).requireActivity());
        }
    }
}
