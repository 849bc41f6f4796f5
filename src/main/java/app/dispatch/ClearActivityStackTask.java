/*
 * Empties ActivityCollector's shared activity list from the front and finishes each entry;
 * WeatherManageDismissListener posts it after moving the task to the back.
 */
package app.dispatch;

import android.app.Activity;

import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;

import util.ActivityCollector;

public final class ClearActivityStackTask implements Runnable {
    @Override
    public final void run() {
        String sharedViewStart = ActivityWeatherManageBase.SHARED_VIEW_START;
        ActivityCollector.getInstance();

        while (!ActivityCollector.activities.isEmpty()) {
            Activity activity = ActivityCollector.activities.remove(0);
            // Null entries are removed without any finish call.
            if (activity != null) {
                activity.finish();
            }
        }

    }
}
