/*
 * Starts WeatherWidgetService with widget actions for a single 5x2 widget. Each test checks where
 * the service moves the widget's city, what it shows in the remote views and what it opens. setUp
 * registers only the 5x2 provider in BaseWidget's static registry. It creates the widget in the
 * shadow AppWidgetManager with provider info naming WeatherWidget5x2. Each test installs its
 * cities through CityFixtures and saves the widget's city before starting the service.
 */
package fenvaro.lib.weather.remote_view.services;

import static app.data.CityFixtures.await;
import static app.data.CityFixtures.city;
import static app.data.CityFixtures.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.fenvaro.weather.base.ui.notification_widget.WeatherWidget5x2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.data.CityFixtures.Cities;
import weather.radar.R;
import weather.widget.BaseWidget;
import weather.widget.Widget5x2Provider;

@RunWith(WeatherTestRunner.class)
public class WeatherWidgetServiceTest {
    private Application app;
    private int widgetId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The registry is static and shared between tests, so it is emptied before the one
        // provider is added.
        BaseWidget.widgetRegistry.clear();
        BaseWidget.widgetRegistry.add(new Widget5x2Provider(WeatherWidget5x2.class));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = widgets.createWidget(WeatherWidget5x2.class, R.layout.widget_remote_message_updating);
        // createWidget alone leaves the id without provider info, so a provider component naming
        // WeatherWidget5x2 is attached for code that reads the widget's info by id.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WeatherWidget5x2.class);
        widgets.putWidgetInfo(widgetId, info);
    }

    /**
     * Builds an intent from the fixed action prefix and the given action name. The intent is
     * addressed to the service by class and carries the widget id. create and one onStartCommand,
     * with flags 0 and start id 1, run before the service is returned.
     */
    private WeatherWidgetService start(String action) {
        Intent intent = new Intent("fenvaro.app.weather.remote_view.app_widgets.BaseWidget." + action)
                .setClass(app, WeatherWidgetService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        return Robolectric.buildService(WeatherWidgetService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void changeLocationMovesTheWidgetToTheNextCity() {
        // With two cities installed, the city after Paris, id 7, is Rome, id 9, which the widget
        // should move to.
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10), data(city(9, "Rome", "Europe/Rome"), 24, 10, 20, 10));
        BaseWidget.saveCityId(widgetId, 7);

        WeatherWidgetService service = start("ACTION_CHANGE_LOCATION");

        assertEquals(9, BaseWidget.getCityId(widgetId));
        // The service runs in the foreground while it works.
        assertEquals(app.getString(R.string.Wech_widget_setup_title),
                shadowOf(service).getLastForegroundNotification().extras.getCharSequence("android.title").toString());
    }

    @Test
    public void refreshShowsTheUpdatingMessage() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        BaseWidget.saveCityId(widgetId, 7);

        start("ACTION_REFRESH_DATA");

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The updating text arrives asynchronously, so await polls until the widget has a view at
        // all, since getViewFor may return null before then, and until its description matches.
        await(() -> {
            TextView des = widgets.getViewFor(widgetId) == null ? null : widgets.getViewFor(widgetId).findViewById(R.id.wrv_main_tv_des);
            return des != null && app.getString(R.string.Wech_updatingData).contentEquals(des.getText());
        });
        assertEquals("Paris", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.wrv_main_tv_location)).getText().toString());
    }

    @Test
    public void changeLocationWithOneCityOpensTheCityManager() {
        // With Paris the only city, there is no other city to move to, so the widget keeps id 7
        // and an activity carrying the to_manager_activity flag is started instead.
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        BaseWidget.saveCityId(widgetId, 7);

        start("ACTION_CHANGE_LOCATION");

        assertEquals(7, BaseWidget.getCityId(widgetId));
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("to_manager_activity", false));
    }
}
