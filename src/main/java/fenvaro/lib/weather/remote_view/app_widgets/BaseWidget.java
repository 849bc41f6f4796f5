/*
 * Bridges Android's widget-provider callbacks to the shared widget registry in
 * weather.widget.BaseWidget. When an instance's options change, the widget that owns that id runs
 * a single-widget update task off the main thread. An update asks the registry to refresh every
 * instance. A deletion clears stored preferences for each removed id on every registered widget.
 */
package fenvaro.lib.weather.remote_view.app_widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import app.theme.ThemeRegistry;
import app.theme.WidgetHelper;

import weather.widget.SingleWidgetUpdateTask;

public class BaseWidget extends AppWidgetProvider {

    // -------- AppWidgetProvider Overrides --------------------------------

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

        // Ids that no registered widget owns are ignored, so no update task is scheduled for them.
        weather.widget.BaseWidget widget = weather.widget.BaseWidget.findWidget(appWidgetId);
        if (widget == null) return;

        // Start update task
        WidgetHelper.runAsync(new SingleWidgetUpdateTask(widget, appWidgetId, true));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Refreshes all widget instances and their contents.
        weather.widget.BaseWidget.refreshAll();

        // Check appWidgetIds array
        if (appWidgetIds == null)
            return;

        // Check the data provider is set
        ThemeRegistry.AppCallback weatherState = WidgetHelper.weatherState;
        if(weatherState==null)
            return;

    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {

        // Pass the deleted ids to every registered widget
        ArrayList<weather.widget.BaseWidget> widgets = new ArrayList<>(weather.widget.BaseWidget.widgetRegistry);
        for (weather.widget.BaseWidget widget : widgets) {
            for (int appWidgetId : appWidgetIds) {
                widget.clearWidgetPrefs(appWidgetId);
            }
        }
    }

}
