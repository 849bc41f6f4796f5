package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.fenvaro.weather.WeatherTestRunner;

import app.util2.WeatherSettings;
import navigation.ActivityStarter;
import weather.radar.R;

@RunWith(WeatherTestRunner.class)
public class SettingsScreensTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theTemperatureUnitIsChosenInTheSettingWindowThatTheSettingsOpen() throws Exception {
        ActivityWeatherSettings settings = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherSettings.class));

        settings.findViewById(R.id.unit_temp_view).performClick();
        ActivitySettingWindow window = Screens.started(settings);

        assertTrue(Screens.shows(window, "°F"));
        window.viewBinding.settingRadioButton1Bg.performClick();
        assertEquals(0, WeatherSettings.getTemperatureUnit());
    }

    @Test
    public void theNotificationStyleScreenOpensFromTheSettings() throws Exception {
        ActivityWeatherSettings settings = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherSettings.class));

        settings.actionStart(1);
        ActivityWeatherNotification screen = Screens.started(settings);

        assertTrue(screen.viewBinding.getRoot().isShown());
    }

    @Test
    public void theBackgroundShadowScreenOpensFromTheSettings() throws Exception {
        ActivityWeatherSettings settings = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherSettings.class));

        settings.actionStart(4);
        ActivityBackgroundAlpha screen = Screens.started(settings);

        assertTrue(screen.viewBinding.getRoot().isShown());
    }

    @Test
    public void theWidgetsGuideOpens() throws Exception {
        ActivityWeatherWidget screen = Screens.open(host -> ActivityStarter.start(host, ActivityWeatherWidget.class));

        assertTrue(screen.viewBinding.getRoot().isShown());
    }

    @Test
    public void theSmartInfoSettingOpens() throws Exception {
        Screens.chooseCity();
        ActivitySmartInfoSetting screen = Screens.open(host -> host.startActivity(new android.content.Intent(host, ActivitySmartInfoSetting.class)));

        assertTrue(screen.viewBinding.getRoot().isShown());
    }
}
