/*
 * Robolectric tests of the main screen against a local stub server that serves the /weatherstub
 * test resources. The server starts once for the class. Before each test, the process-wide state
 * that earlier tests left behind is reset, and the data module's host settings are pointed at the
 * server. Each test then adds cities through WeatherDataManager2.requestCity and builds the screen
 * with main(), which waits until the city pager has its adapter. started() drains the record of
 * started activities, so a test can see which screens a route opened. After each test the screens
 * are destroyed and the cities deleted, so the tests do not depend on their order.
 */
package com.fenvaro.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.ui.activity.ActivityIntentStation;
import com.fenvaro.weather.ui.activity.ActivityWeatherAlarm;
import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch;
import com.fenvaro.weather.ui.activity.ActivityWeatherLaunchTest;
import com.fenvaro.weather.ui.activity.ActivityWeatherManage;
import com.fenvaro.weather.ui.activity.Screens;
import com.fenvaro.weather.ui.activity.daily.ActivityWeatherDaily;
import com.fenvaro.weather.ui.activity.hourly.ActivityWeatherHourly;
import com.google.android.gms.internal.play_billing.z_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.model2.CityInfo2;
import app.util2.WeatherSettings;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherDataManager2;
import fenvaro.lib.weather.weather_data.WeatherDataSupport;
import promotion.PromotionHelper;
import util.ActivityCollector;
import weather.radar.R;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class ActivityWeatherMainTest {
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One stub server, serving the files under the /weatherstub resource folder, is shared by
        // every test in the class.
        server = WeatherStubServer.start(new File(ActivityWeatherMainTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startDataOnStubServer() throws Exception {
        // A post of the process-wide city list state that an earlier test left undelivered (its
        // looper was reset) would swallow every later post: LiveData posts once per pending value.
        // The posts of this test's start are delivered first.
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        // Both fields are private in LiveData; NOT_SET is static, which is why it is read with
        // get(null) below.
        pending.setAccessible(true);
        notSet.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Writing NOT_SET back into mPendingData makes the next postValue on updateState schedule
        // a fresh dispatch, instead of only replacing a value that nothing will ever deliver.
        pending.set(WeatherDataManager2.updateState, notSet.get(null));
        ActivityCollector.getInstance();
        ActivityCollector.activities.clear(); // screens of earlier tests
        PromotionHelper.dialogVisible = false; // an exit dialog an earlier test left up
        WeatherDataManager2.waitForRenew();
        String base = server.baseUrl();
        // All four host keys get the stub's base URL, so requests built from them reach the local
        // server. commit() writes at once, not in the background, so the values are in place
        // before any screen is built.
        WeatherDataSupport.getPreferences().edit().putString("ProxyUpdateHost", base).putString("ResWeatherHost", base)
                .putString("WaqiHost", base).putString("UsgsHost", base).commit();
    }

    private static void addParis() {
        addCity("Paris");
    }

    /**
     * Builds a city with fixed coordinates and time zone under the given name, then saves it
     * through requestCity. The call blocks on waitResult(), so the city is stored before a screen
     * loads the list. Every city shares the same coordinates and accuCityKey, so only name and
     * cityKey tell two cities apart.
     */
    private static void addCity(String name) {
        CityInfo2 city = new CityInfo2();
        city.name = city.cityKey = name;
        city.accuCityKey = "623";
        city.timeZoneId = "Europe/Paris";
        city.latitude = 48.8566;
        city.longitude = 2.3522;
        WeatherDataManager2.requestCity(city, null, false, false, 0, null).waitResult();
    }

    /**
     * Controllers of every main screen this test built, kept so the teardown can take each one
     * down through its lifecycle.
     */
    private final List<ActivityController<ActivityWeatherMain>> screens = new ArrayList<>();

    /** The main screens close and the city list is empty again: later tests find neither. */
    @After
    public void closeScreensAndRemoveCities() {
        Screens.closeAll();
        // Each controller goes through pause, stop and destroy, the order in which an activity is
        // normally taken down.
        for (ActivityController<ActivityWeatherMain> screen : screens) screen.pause().stop().destroy();
        for (WeatherDataManager city : WeatherDataManager2.getCityListCopy()) {
            // Rows are deleted from the database by cityId; init() and waitForRenew then bring the
            // manager's city list into line with the table.
            WeatherDataManager2.engine.database.getCityDao().delete(city.settings.cityId);
        }
        WeatherDataManager2.init();
        WeatherDataManager2.waitForRenew();
        // Idling delivers the emptied list now, so no post is left pending when the looper is
        // reset for the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen, once the city list has reached it (loaded on the data module's thread). */
    private ActivityWeatherMain main() throws InterruptedException {
        return main(null);
    }

    /** The main screen started with the intent (a route's extras). */
    private ActivityWeatherMain main(Intent intent) throws InterruptedException {
        // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
        // before the wait starts.
        ActivityController<ActivityWeatherMain> screen = Robolectric.buildActivity(ActivityWeatherMain.class, intent).setup();
        screens.add(screen);
        ActivityWeatherMain main = screen.get();
        // The city list arrives from another thread. The main looper is therefore advanced in 100
        // ms steps, with a real 20 ms sleep between steps, for up to 200 tries (about 4 s of real
        // time), until the pager fragment has its adapter. After 200 tries the method returns the
        // screen in whatever state it has reached.
        for (int i = 0; i < 200 && main.getWeatherMainFragment().adapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A further simulated second runs whatever the screen posts after its adapter is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The screens started since the last call. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so one call empties the record
        // and the next call sees only later starts; the loop stops at the first null.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void withNoCityItOpensTheCityList() throws Exception {
        main();
        // With no saved city, setting up the main screen alone must start the city list screen.
        assertTrue(started().contains(ActivityWeatherManage.class.getName()));
    }

    @Test
    public void theCityPagerShowsTheSavedCityAndTheBottomBarSwitchesToRadarAndTheme() throws Exception {
        addParis();
        ActivityWeatherMain main = main();
        // One saved city gives the pager exactly one page.
        assertEquals(1, main.getWeatherMainFragment().adapter.getItemCount());
        assertTrue(main.getWeatherMainFragment().isVisible());

        BottomNavigationView bar = main.viewBinding.bottomNavigationView;
        // Menu items 1 and 2 are the radar and theme tabs; selecting by id goes through the bar's
        // selection listener, as a tap would.
        bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
        assertTrue(main.getRadarFragment().isVisible());
        assertFalse(main.getWeatherMainFragment().isVisible());
        bar.setSelectedItemId(bar.getMenu().getItem(2).getItemId());
        assertTrue(main.getThemeFragment().isVisible());

        // Back from another tab returns to the weather tab.
        main.onBackPressed();
        assertTrue(main.getWeatherMainFragment().isVisible());
        // Back from another tab does not finish the activity; the weather tab is the one that asks
        // before leaving, as the back test shows.
        assertFalse(main.isFinishing());
    }

    @Test
    public void shortcutWidgetAndNotificationIntentsReachTheLiveMainScreenThroughTheIntentStation() throws Exception {
        addParis();
        main();
        // This call discards the starts the main screen made by itself, so each case below sees
        // only what its own intent led to.
        started();
        // Each row holds the entry flag, the route flag and the screen that route must open. In
        // the shortcut row, the boolean shortcut_id is overwritten by the int 1 that follows, and
        // 1 is the hourly_weather shortcut (see the shortcut ids test).
        String[][] cases = {
                {"shortcut_come", "shortcut_id", ActivityWeatherHourly.class.getName()},
                {"widget_come", "to_manager_activity", ActivityWeatherManage.class.getName()},
                {"notification_come", "click_for_alarm", ActivityWeatherAlarm.class.getName()},
        };
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra(c[0], true).putExtra(c[1], true).putExtra("shortcut_id", 1);
            // The station is only created, never resumed; the looper then runs for a second so the
            // starts it posts take place.
            Robolectric.buildActivity(ActivityIntentStation.class, intent).create();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<String> screens = started();
            // The live main screen is started again together with the target, so both class names
            // must appear in the drained record.
            assertTrue(screens.contains(ActivityWeatherMain.class.getName()));
            assertTrue(screens.contains(c[2]));
        }
    }

    @Test
    public void onAColdStartTheSplashHandsTheRouteOnToTheMainScreen() throws Exception {
        addParis();
        RuntimeEnvironment.getApplication().getSharedPreferences("music_share_date", 0).edit().putBoolean("is_splash_show_again", false).commit();
        z_2.F(WeatherSettings.appContext, "KEY_APP_LAUNCH_GUIDE_SHOW", false);
        WeatherSettings.setHasSavedCities(true);
        // Id 2 is the day_weather shortcut, whose position in the launcher list plus one is 2, so
        // the daily screen is the expected end of the route.
        Intent shortcut = new Intent().putExtra("shortcut_come", true).putExtra("shortcut_id", 2);

        Robolectric.buildActivity(ActivityIntentStation.class, shortcut).create();
        // Robolectric never launches a started activity by itself, so the intent the station sent
        // is taken from the record and the splash is built from it by hand.
        Intent toSplash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityWeatherLaunch splash = Robolectric.buildActivity(ActivityWeatherLaunch.class, toSplash).setup().get();
        // afterSplash gives the intent the splash passes on; main() builds the main screen from
        // it, and that screen must then start the daily screen.
        main(ActivityWeatherLaunchTest.afterSplash(splash));

        assertTrue(started().contains(ActivityWeatherDaily.class.getName()));
    }

    @Test
    public void theMainScreenGivesTheLauncherTheShortcutsItRoutesOnceItsCitiesAreLoaded() throws Exception {
        addParis();
        ActivityWeatherMain main = main();

        // The shortcuts are read back from the system service, so this sees exactly what the
        // screen published once its cities had loaded.
        List<ShortcutInfo> shortcuts = main.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        List<String> ids = Arrays.asList("hourly_weather", "day_weather", "today_detail", "widgets");
        assertEquals(4, shortcuts.size());
        for (ShortcutInfo shortcut : shortcuts) {
            Intent route = shortcut.getIntent();
            assertEquals(ActivityIntentStation.class.getName(), route.getComponent().getClassName());
            assertTrue(route.getBooleanExtra("shortcut_come", false));
            // Each shortcut_id is the shortcut's position in ids plus one: hourly_weather 1,
            // day_weather 2, today_detail 3, widgets 4.
            assertEquals(ids.indexOf(shortcut.getId()) + 1, route.getIntExtra("shortcut_id", 0));
        }
    }

    @Test
    public void aCityPickedInTheCityListIsShownAndTheListShowsTheCitiesWhenOpenedAgain() throws Exception {
        addParis();
        addCity("Lyon");
        ActivityWeatherMain main = main();
        // This discards the starts made while the main screen was set up.
        started();

        ActivityWeatherManage.actionStart(main);
        ActivityWeatherManage list = Screens.started(main);
        assertTrue(Screens.shows(list, "Lyon"));
        // Position 1 is Lyon, the second city added; the click goes to the view_content view
        // inside that row.
        list.viewBinding.locationSwipeRecycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_content).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Picking a city closes the list and moves the main pager to that city's page, index 1.
        assertTrue(list.isFinishing());
        assertEquals(1, main.getWeatherMainFragment().viewBinding.viewpage2.getCurrentItem());
        assertEquals("Lyon", main.getWeatherMainFragment().viewBinding.mainTitle.tvCityName.getText().toString());
        ActivityWeatherManage.actionStart(main);
        list = Screens.started(main);
        // The list opened again must still show both cities, so the pick removed neither of them.
        assertTrue(Screens.shows(list, "Paris") && Screens.shows(list, "Lyon"));
    }

    @Test
    public void backOnTheWeatherTabAsksBeforeLeaving() throws Exception {
        addParis();
        ActivityWeatherMain main = main();
        // The rate flag and an internet-capable active network are set before back is pressed, so
        // the state back checks is fixed by the test and not taken from the machine the test runs
        // on.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("APP_RATE", true).commit();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // newInstance gives capabilities with none set; INTERNET is added, and the result is tied
        // to the active network.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        main.onBackPressed();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.exit_title), shadowOf(dialog).getTitle().toString());
        // The dialog keeps the screen open: back alone does not finish it.
        assertFalse(main.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen is finishing only after the looper has run the work the positive click
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
