/*
 * Logs how many entries stylesByName holds, then calls migrateOldWidgets and only after that
 * refreshAll, so every widget redraw follows the migration step.
 */
package remoteview;

import android.util.Log;

import app.theme.WidgetHelper;
import app.theme.WidgetStyle;
import weather.widget.BaseWidget;

/**
 * Run once on the widget threads at start: loads the theme list (each downloadable theme checks
 * whether its archive is on disk), carries over the settings of an older version, and redraws
 * every placed widget.
 */
public final class LoadWidgetThemeTask implements Runnable {
    @Override
    public void run() {
        Log.d("LoadWidgetThemeTask", "themes: " + WidgetStyle.stylesByName.size());
        WidgetHelper.migrateOldWidgets();
        BaseWidget.refreshAll();
    }
}
