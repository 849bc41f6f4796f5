/*
 * Drives the widget configuration activities under Robolectric. The first test creates a 5x2
 * widget and opens its style configuration activity for that id. It applies a theme through the
 * hosted WidgetConfigFragment, then checks that the theme is stored for the widget and that the
 * activity returns RESULT_OK and finishes. The second test starts the auto configuration activity
 * without a widget id and expects it to finish after starting the app's intent station activity.
 */
package fenvaro.lib.weather.remote_view.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;

import com.fenvaro.weather.base.ui.notification_widget.WeatherWidget5x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.theme.WidgetStyle;
import app.widget.config.WidgetConfigFragment;
import weather.radar.R;
import weather.widget.BaseWidget;
import weather.widget.Widget5x2Provider;

@RunWith(WeatherTestRunner.class)
public class WidgetConfigurationActivityTest {

    @Test
    public void choosingAThemeStoresItForTheWidgetAndReturnsOk() {
        Application app = RuntimeEnvironment.getApplication();
        // The provider registry is static, so it is reset to hold only the 5x2 provider this
        // widget needs.
        BaseWidget.widgetRegistry.clear();
        BaseWidget.widgetRegistry.add(new Widget5x2Provider(WeatherWidget5x2.class));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WeatherWidget5x2.class, R.layout.widget_remote_message_updating);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WeatherWidget5x2.class);
        widgets.putWidgetInfo(id, info);
        Intent configure = new Intent(app, _Widget5x2StyleConfigurationActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

        // setup() takes the activity through create, start and resume, so the fragment is attached
        // by the time it is looked up in its container.
        _Widget5x2StyleConfigurationActivity activity = Robolectric.buildActivity(_Widget5x2StyleConfigurationActivity.class, configure).setup().get();
        WidgetConfigFragment fragment = (WidgetConfigFragment) activity.getSupportFragmentManager().findFragmentById(R.id.wrv_ac_config_div_fragment);
        // The theme applied below must be one the fragment offers in its first list.
        assertTrue(fragment.getThemeLists()[0].contains(WidgetStyle.summer));
        fragment.applyTheme(WidgetStyle.summer);

        assertEquals(WidgetStyle.summer, BaseWidget.getThemeData(id));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAWidgetTheAppOpensInstead() {
        // Only create() runs. With no EXTRA_APPWIDGET_ID in the intent, the activity is expected
        // to have finished and started another activity by then.
        _WidgetAutoConfigurationActivity activity = Robolectric.buildActivity(_WidgetAutoConfigurationActivity.class).create().get();

        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.fenvaro.weather.ui.activity.ActivityIntentStation", opened.getComponent().getClassName());
    }
}
