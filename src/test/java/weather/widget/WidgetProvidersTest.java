/*
 * Tests the home-screen widget providers through Robolectric's shadow widget manager. setUp
 * registers the drawing helpers of the two providers in the static registry and waits for the
 * background city load. Each test then installs a city list, places a widget sized 300 by 150 dp
 * for a city, calls the provider's onUpdate and waits until the drawing lands. The assertions
 * follow what a user sees and taps: the clock's zone, the intents that the image and buttons
 * start, city replacement, the updating message, locked and default themes, a theme chosen in the
 * guide, and the empty case that leads to the city manager.
 */
package weather.widget;

import static app.data.CityFixtures.await;
import static app.data.CityFixtures.city;
import static app.data.CityFixtures.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.fenvaro.weather.base.ui.notification_widget.WeatherWidget;
import com.fenvaro.weather.base.ui.notification_widget.WeatherWidget5x2;

import fenvaro.lib.weather.weather_data.WeatherDataManager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.data.CityFixtures.Cities;
import app.theme.WidgetStyle;
import fragment.WidgetFragment;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class WidgetProvidersTest {
    /**
     * Set in setUp for each test; widgets is the shadow of manager and holds the placed widgets
     * and their views.
     */
    private Application app;
    private AppWidgetManager manager;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        widgets = shadowOf(manager);
        // ApplicationWeatherBase.onCreate gives each of the app's providers its drawing helper
        // (the registry is static, so the last test's helpers are dropped first).
        BaseWidget.widgetRegistry.clear();
        // Each provider class is paired with its helper: WeatherWidget5x2 with the 5x2 helper,
        // WeatherWidget with the auto one.
        BaseWidget.widgetRegistry.add(new Widget5x2Provider(WeatherWidget5x2.class));
        BaseWidget.widgetRegistry.add(new WidgetAutoProvider(WeatherWidget.class));
        // the application's start loads its city list in the background and then redraws the widgets
        WeatherDataManager2.waitForRenew();
        // Draining the main looper runs that redraw now, so it cannot land in the middle of a
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Places a 300x150 dp widget showing the city, as the launcher and the configuration do. */
    private int place(Class<? extends AppWidgetProvider> provider, int cityId) {
        // The widget starts on the updating-message layout until a drawing replaces it.
        int id = widgets.createWidget(provider, R.layout.widget_remote_message_updating);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        // Records info naming the provider for this id, as a launcher would.
        widgets.putWidgetInfo(id, info);
        Bundle size = new Bundle();
        // Minimum and maximum are equal, so whichever bound the drawing reads, the size is 300 by
        // 150.
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 300);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 150);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 150);
        manager.updateAppWidgetOptions(id, size);
        // The city is stored per widget id, as the configuration step does; an id missing from the
        // installed list is allowed here.
        BaseWidget.saveCityId(id, cityId);
        return id;
    }

    private ImageView drawnImage(int id) {
        View view = widgets.getViewFor(id);
        // Null until the widget has a view whose main image holds a drawable, which makes this the
        // readiness check for await.
        ImageView image = view == null ? null : view.findViewById(R.id.wrv_remote_ImageView);
        return image != null && image.getDrawable() != null ? image : null;
    }

    private Intent tap(View view) {
        view.performClick();
        // The intent the click started, taken from the application's shadow; null if the click
        // started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void fiveByTwoWidgetDrawsTheCityAndOpensIt() throws Exception {
        // Paris as city 7 with the fixture's full counts; the Oslo test below passes smaller ones
        // and expects the updating message.
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        int id = place(WeatherWidget5x2.class, 7);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        // The drawn image is awaited instead of checked right after onUpdate.
        await(() -> drawnImage(id) != null);

        View view = widgets.getViewFor(id);
        TextClock clock = findClock(view.findViewById(R.id.wrv_remote_div_TextClock));
        // The clock follows the city's zone and not the device's.
        assertEquals("Europe/Paris", clock.getTimeZone());
        Intent opened = tap(drawnImage(id));
        // The image opens the station activity with the widget's city id.
        assertEquals("com.fenvaro.weather.ui.activity.ActivityIntentStation", opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("city_id", -1));
        // The theme's buttons lie over the image: location, refresh, theme; refresh goes to the service.
        android.view.ViewGroup buttons = view.findViewById(R.id.wrv_remote_div_func);
        assertEquals(3, buttons.getChildCount());
        // Child 1 is refresh: its tap starts a service, not an activity, and the intent carries
        // the refresh action and the widget id.
        buttons.getChildAt(1).findViewById(R.id.wrv_remote_image_button).performClick();
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals("fenvaro.app.weather.remote_view.app_widgets.BaseWidget.ACTION_REFRESH_DATA", refresh.getAction());
        assertEquals(id, refresh.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void autoWidgetDrawsTheCity() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        int id = place(WeatherWidget.class, 7);

        new WeatherWidget().onUpdate(app, manager, new int[]{id});
        await(() -> drawnImage(id) != null);

        assertEquals(7, tap(drawnImage(id)).getIntExtra("city_id", -1));
    }

    @Test
    public void aRemovedCityIsReplacedByTheNextOne() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        // City 5 is not among the installed cities, so the widget takes city 7 and stores it as
        // its new id.
        int id = place(WeatherWidget5x2.class, 5);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        await(() -> drawnImage(id) != null);

        assertEquals(7, BaseWidget.getCityId(id));
    }

    @Test
    public void thinDataShowsTheUpdatingMessageWithTheCityName() throws Exception {
        // Oslo with smaller data counts: instead of the drawn image, the widget shows the updating
        // layout with the city's name and its refresh button.
        Cities.install(data(city(8, "Oslo", "Europe/Oslo"), 3, 3, 20, 10));
        int id = place(WeatherWidget5x2.class, 8);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        await(() -> {
            View view = widgets.getViewFor(id);
            TextView location = view == null ? null : view.findViewById(R.id.wrv_main_tv_location);
            return location != null && "Oslo".contentEquals(location.getText());
        });
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.wrv_func_refresh));
    }

    @Test
    public void aDownloadableThemeStaysLockedWithoutVip() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        int id = place(WeatherWidget5x2.class, 7);
        // Summer needs VIP: the widget shows the theme's name and a VIP button that opens the
        // billing screen.
        BaseWidget.saveThemeName(id, WidgetStyle.summer);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        await(() -> widgets.getViewFor(id) != null && widgets.getViewFor(id).findViewById(R.id.wrv_btn_vip_settings) != null);

        TextView name = widgets.getViewFor(id).findViewById(R.id.wrv_main_tv_theme_name);
        assertEquals(app.getString(R.string.wrv_5x2_summer), name.getText().toString());
        Intent vip = tap(widgets.getViewFor(id).findViewById(R.id.wrv_btn_vip_settings));
        assertEquals("fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity", vip.getComponent().getClassName());
    }

    @Test
    public void aWidgetWithoutAThemeDrawsItsDefaultNotTheThemeOfTheWidgetPlacedBeforeIt() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        int first = place(WeatherWidget5x2.class, 7);
        BaseWidget.saveThemeName(first, WidgetStyle.summer);
        int second = place(WeatherWidget5x2.class, 7);
        // Consecutive ids put the second widget right after the one given a theme, so the checks
        // below show that the second widget does not take its neighbour's theme.
        assertEquals(first + 1, second);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{second});
        // Either outcome ends the wait, a drawn image or the VIP button, so the assertions below
        // can tell which one was drawn.
        await(() -> drawnImage(second) != null
                || (widgets.getViewFor(second) != null && widgets.getViewFor(second).findViewById(R.id.wrv_btn_vip_settings) != null));

        assertNull("the second widget shows the first widget's locked theme", widgets.getViewFor(second).findViewById(R.id.wrv_main_tv_theme_name));
        assertNotNull(drawnImage(second));
        // Drawing the second widget stores no theme for it.
        assertNull(BaseWidget.getThemeData(second));
    }

    /**
     * Native graphics make the drawn bitmap hold real pixels for hasPixel to search.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBuiltInThemeChosenInTheWidgetsGuideRedrawsThePlacedWidgetWithItsWeatherIcons() throws Exception {
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        int id = place(WeatherWidget5x2.class, 7);
        // The widget starts on metal; applying a theme from the guide fragment redraws it and
        // stores the new key.
        BaseWidget.saveThemeName(id, WidgetStyle.metal);

        new WidgetFragment().applyTheme(WidgetStyle.stylesByName.get("wrv_5x2_colorful_calendar_1"));

        // the theme archive's sunny-day icon (a yellow square) in the drawn widget
        await(() -> drawnImage(id) != null && hasPixel(((android.graphics.drawable.BitmapDrawable) drawnImage(id).getDrawable()).getBitmap(), 0xFFFFEB3B));
        assertEquals("wrv_5x2_colorful_calendar_1", BaseWidget.getThemeData(id).key);
    }

    private static boolean hasPixel(android.graphics.Bitmap bitmap, int color) {
        // Reads every pixel row by row into one array and stops at the first exact ARGB match, so
        // blended or scaled edge pixels do not count.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) if (pixel == color) return true;
        return false;
    }

    @Test
    public void withoutCitiesTheWidgetOffersTheCityManager() throws Exception {
        Cities.install();
        // No cities are installed, so city id 3 matches nothing.
        int id = place(WeatherWidget5x2.class, 3);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        // Waits for a root without a refresh button, which is the layout shown when there is no
        // city.
        await(() -> widgets.getViewFor(id) != null && widgets.getViewFor(id).findViewById(R.id.wrv_remote_Root) != null
                && widgets.getViewFor(id).findViewById(R.id.wrv_func_refresh) == null);

        // A tap on the root opens an activity whose extra sends it to the city manager.
        assertTrue(tap(widgets.getViewFor(id).findViewById(R.id.wrv_remote_Root)).getBooleanExtra("to_manager_activity", false));
    }

    /**
     * Depth-first search for the first TextClock under the view, the view itself included; returns
     * null if there is none.
     */
    private static TextClock findClock(View view) {
        if (view instanceof TextClock) return (TextClock) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextClock clock = findClock(group.getChildAt(i));
                if (clock != null) return clock;
            }
        }
        return null;
    }
}
