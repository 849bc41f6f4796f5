/*
 * Opens the settings screen through ActivityStarter and follows its entries into the screens they
 * start. Each test checks what a choice stores: the temperature unit, the daily push time and its
 * scheduled work, the notification style, the background shadow, the widget themes and the smart
 * tips. Screens.started picks up each follow-on screen from the intent the settings screen
 * recorded. closeAll in @After tears them all down.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

import app.theme.WidgetStyle;
import app.themelist.ThemeListFragment;
import app.util2.WeatherSettings;
import app.widget.WidgetSettings;
import com.google.android.gms.internal.play_billing.z_2;
import navigation.ActivityStarter;
import smartsetting.SmartSettingHelper;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class SettingsScreensTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static ActivityWeatherSettings openSettings() throws Exception {
        // Starts the settings the way the app does, from a plain host.
        return Screens.open(host -> ActivityStarter.start(host, ActivityWeatherSettings.class));
    }

    @Test
    public void theTemperatureUnitIsChosenInTheSettingWindowThatTheSettingsOpen() throws Exception {
        ActivityWeatherSettings settings = openSettings();

        settings.findViewById(R.id.unit_temp_view).performClick();
        // The unit row opens a separate setting window rather than changing the unit itself, so
        // the window is read from the intent that the settings recorded.
        ActivitySettingWindow window = Screens.started(settings);

        assertTrue(Screens.shows(window, "°F"));
        window.viewBinding.settingRadioButton1Bg.performClick();
        // The first option stores unit 0.
        assertEquals(0, WeatherSettings.getTemperatureUnit());
    }

    @Test
    public void theDailyPushTimeIsKeptAsA24HourTimeAndTheDailyPushScheduled() throws Exception {
        // Exact alarms and overlays are both allowed before the settings open.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ActivityWeatherSettings settings = openSettings();

        settings.findViewById(R.id.push_daily_view).performClick();
        ActivitySettingWindow window = Screens.started(settings);
        // a time window has no options: no option row takes a tap beside the wheels
        assertFalse(window.viewBinding.settingRadioButton1Bg.isShown());
        window.okayButton.performClick(); // the wheels' default, 8 PM on a 12-hour clock

        // The time is kept in 24-hour HH:mm form in both the settings store and the notification
        // preferences: 8 PM becomes 20:00.
        assertEquals("20:00", z_2.v(WeatherSettings.appContext, "setting_daily_push_time", ""));
        assertEquals("20:00", app.prefs.NotificationPrefs.getPreferences().getString("key_data_daily_weather_push_hh_mm", ""));
        assertTrue(window.isFinishing());
        // The work is looked up by its unique name; the future's get waits for the query. ENQUEUED
        // means the work is scheduled and has not run.
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, androidx.work.WorkManager.getInstance(window)
                .getWorkInfosForUniqueWork("tag_daily_weather").get().get(0).getState());
    }

    @Test
    public void aDailyPushAtNoonShowsAsTwelvePmOnA12HourClock() throws Exception {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", false);
        // The 12-hour display and the stored 24-hour 12:30 are set before the screen is built.
        z_2.E(WeatherSettings.appContext, "setting_daily_push_time", "12:30");

        ActivityWeatherSettings settings = openSettings();

        // On a 12-hour clock 12:30 reads 12:30 PM, not 0:30 PM.
        assertEquals("12:30 PM", settings.viewBinding.pushDailyContent.getText().toString());
        // Puts back the 24-hour setting so it does not carry into later tests.
        z_2.F(WeatherSettings.appContext, "SETTING_TIME_FORMAT_24", true);
    }

    @Test
    public void aNotificationStyleTappedOnTheScreenTheSettingsOpenIsTheOneUsed() throws Exception {
        ActivityWeatherSettings settings = openSettings();

        // Index 1 makes the settings start the notification screen, read next from the recorded
        // intent.
        settings.actionStart(1);
        ActivityWeatherNotification screen = Screens.started(settings);

        tapTheme(screen, WidgetStyle.notificationBackgroundHourly);
        // The tapped style must be the one that WidgetSettings reports.
        assertEquals(WidgetStyle.notificationBackgroundHourly, WidgetSettings.getStyle());
    }

    @Test
    public void theBackgroundShadowDraggedToNothingIsStored() throws Exception {
        ActivityWeatherSettings settings = openSettings();

        // Index 4 starts the background-alpha screen.
        settings.actionStart(4);
        ActivityBackgroundAlpha screen = Screens.started(settings);

        // The screen opens at 50 %, matching the 0.5 default used in the read below.
        assertTrue(Screens.shows(screen, "50 %"));
        BubbleSeekBar seek = screen.viewBinding.backgroundAlphaSeek;
        long now = SystemClock.uptimeMillis();
        // A press and a release at x 0 land at the left end of the bar, so the value is zero.
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 1, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 1, 0));
        // The 0.5 read default means a value that was not saved fails this check.
        assertEquals(0f, z_2.t(WeatherSettings.appContext, "setting_background_alpha", 0.5F), 0f);
        // The shadow view's alpha follows the stored value straight away.
        assertEquals(0f, screen.viewBinding.viewShadowBackground.getAlpha(), 0f);
        assertTrue(Screens.shows(screen, "0 %"));
    }

    @Test
    public void theWidgetsScreenOffersTheWidgetThemes() throws Exception {
        ActivityWeatherWidget screen = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherWidget.class));

        ThemeListFragment list = (ThemeListFragment) screen.getSupportFragmentManager().findFragmentByTag("ActivityWidgetNotificat");
        // indexOfTheme gives a negative index for a theme the list lacks.
        assertTrue(list.themeAdapter.indexOfTheme(WidgetStyle.metal.key) >= 0);
        assertTrue(Screens.shows(screen, screen.getString(R.string.wrv_5x2_metal)));
    }

    @Test
    public void aSmartTipIsTurnedOffOnTheScreenTheSettingsOpen() throws Exception {
        // A current city is chosen before the settings open.
        Screens.chooseCity();
        ActivityWeatherSettings settings = openSettings();

        settings.viewBinding.notificationSmartInfo.performClick();
        ActivitySmartInfoSetting screen = Screens.started(settings);

        assertTrue(Screens.shows(screen, screen.getString(R.string.co_moon_phase)));
        // The moon tip starts enabled, so the tap below turns it off.
        assertTrue(SmartSettingHelper.isEnabled("setting_moon"));
        ((android.view.ViewGroup) screen.viewBinding.fragmentLayout.getChildAt(0)).getChildAt(0).performClick();
        // The first row inside the fragment layout's first child is the moon tip's switch. One tap
        // disables it.
        assertFalse(SmartSettingHelper.isEnabled("setting_moon"));
    }

    private static void tapTheme(FragmentActivity screen, WidgetStyle style) {
        // The same tag finds the theme list on both the notification and the widget screens.
        ThemeListFragment list = (ThemeListFragment) screen.getSupportFragmentManager().findFragmentByTag("ActivityWidgetNotificat");
        Screens.shows(screen, ""); // lays the list out
        // The position comes from the style's key. The view holder exists only after the layout
        // that shows has just run.
        list.recyclerView.findViewHolderForAdapterPosition(list.themeAdapter.indexOfTheme(style.key)).itemView.performClick();
    }
}
