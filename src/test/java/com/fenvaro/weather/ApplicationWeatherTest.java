/*
 * Checks that, under the runner that mimics a fresh process, the manifest's Application class has
 * run its start-up before the test begins. It must have created three notification channels and
 * registered five alerts. It must also have stored itself in the static fields read elsewhere.
 */
package com.fenvaro.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.alert.AlertRegistry;
import app.billing.ViewRegistry;
import app.theme.WidgetHelper;
import config.AppConfig;

@RunWith(WeatherTestRunner.class)
public class ApplicationWeatherTest {
    @Test
    public void theManifestsApplicationSetsUpTheAppAtStart() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApplicationWeather);

        // weather, temperature-change and severe-alert notification channels
        assertEquals(3, app.getSystemService(NotificationManager.class).getNotificationChannels().size());
        assertEquals(5, AlertRegistry.alerts.size());
        // assertSame checks identity, so a wrapped context or an Application left over from an
        // earlier test would fail.
        assertSame(app, AppConfig.application);
        assertSame(app, WidgetHelper.appContext);
        assertTrue(!ViewRegistry.views.isEmpty()); // the VIP preferences listener is held
    }
}
