package app.download;

import static app.data.CityFixtures.await;
import static app.data.CityFixtures.city;
import static app.data.CityFixtures.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.Environment;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.fenvaro.weather.WeatherTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import com.fenvaro.weather.base.ui.notification_widget.WeatherWidget5x2;
import com.google.android.gms.internal.play_billing.z_2;

import app.data.CityFixtures.Cities;
import app.theme.WidgetHelper;
import app.theme.WidgetStyle;
import weather.radar.R;
import weather.widget.BaseWidget;
import weather.widget.Widget5x2Provider;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
@Config(shadows = ThemeDownloaderTest.DeviceStorage.class)
public class ThemeDownloaderTest {
    /** The device's data partition (the downloader wants three times the archive size free). */
    @Implements(Environment.class)
    public static class DeviceStorage extends ShadowEnvironment {
        @Implementation
        protected static File getDataDirectory() {
            return new File(System.getProperty("java.io.tmpdir"));
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private WeatherStubServer cdn;
    private final byte[] archive = "PK\u0005\u0006 theme archive stand-in".getBytes();
    private final List<String> events = new ArrayList<>();
    private final ThemeDownloader.DownloadListener listener = new ThemeDownloader.DownloadListener() {
        @Override public void onStart(String key) { events.add("start"); }
        @Override public void onResume(String key) { events.add("resume"); }
        @Override public void onComplete(String key) { events.add("complete " + key); }
        @Override public void onError(int type, String key) { events.add("error " + type); }
        @Override public void onReset(String key) { events.add("reset"); }
        @Override public void onQueued(String key) { events.add("queued"); }
        @Override public void onProgress(String key) { }
    };

    @Before
    public void setUp() throws Exception {
        File themes = new File(folder.getRoot(), "weather_remote_views_api/widget_themes");
        themes.mkdirs();
        Files.write(new File(themes, "wrv_5x2_test.zip").toPath(), archive);
        Files.write(new File(themes, "wrv_5x2_summer.zip").toPath(), archive);
        cdn = WeatherStubServer.start(folder.getRoot(), 0);
        // The setting that points the theme CDN at this machine.
        WidgetHelper.appContext.getSharedPreferences("WeatherRemoteApi", 0).edit().putString("ThemeCdnHost", cdn.baseUrl()).commit();
        synchronized (ThemeDownloader.listeners) {
            ThemeDownloader.listeners.add(listener);
        }
    }

    @After
    public void tearDown() {
        cdn.stop();
        synchronized (ThemeDownloader.listeners) {
            ThemeDownloader.listeners.remove(listener);
        }
    }

    private WidgetStyle theme(String md5) {
        return new WidgetStyle("wrv_5x2_test", "wrv_5x2_test.zip", R.string.wrv_5x2_summer, R.layout.widget_5x2_summer, R.mipmap.wrv_5x2_summer,
                "https://cdn.example/weather_remote_views_api/widget_thumbs/wrv_5x2_test.png",
                "https://cdn.example/weather_remote_views_api/widget_themes/wrv_5x2_test.zip", archive.length, md5);
    }

    @Test
    public void aThemeIsDownloadedFromTheCdnAndChecked() throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(archive)));
        WidgetStyle style = theme(md5);
        assertEquals(0, style.themeInfo.status);

        ThemeDownloader.enqueue(style);
        await(() -> events.contains("complete wrv_5x2_test"));

        assertEquals(2, style.themeInfo.status);
        assertEquals(100, style.themeInfo.flags);
        assertTrue(ThemeDownloader.isChecksumValid(style));
        assertTrue(cdn.requests.contains("/weather_remote_views_api/widget_themes/wrv_5x2_test.zip"));
    }

    @Test
    public void aVipWidgetOnAThemeNotHereYetAsksTheCdnForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        z_2.F(app, "app_vip", true);
        Cities.install(data(city(7, "Paris", "Europe/Paris"), 24, 10, 20, 10));
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // the application gives the provider its drawing helper; the registry is static, so an
        // earlier test's helper is dropped first
        BaseWidget.widgetRegistry.clear();
        BaseWidget.widgetRegistry.add(new Widget5x2Provider(WeatherWidget5x2.class));
        int id = shadowOf(manager).createWidget(WeatherWidget5x2.class, R.layout.widget_remote_message_updating);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, WeatherWidget5x2.class);
        shadowOf(manager).putWidgetInfo(id, info);
        BaseWidget.saveCityId(id, 7);
        BaseWidget.saveThemeName(id, WidgetStyle.summer);

        new WeatherWidget5x2().onUpdate(app, manager, new int[]{id});
        await(() -> events.contains("error 3") && shadowOf(manager).getViewFor(id) != null
                && shadowOf(manager).getViewFor(id).findViewById(R.id.wrv_main_tv_theme_name) != null);

        // the widget names the theme it waits for; the archive came from the CDN and, not being
        // the theme's own, is dropped
        assertTrue(cdn.requests.contains("/weather_remote_views_api/widget_themes/wrv_5x2_summer.zip"));
        TextView name = shadowOf(manager).getViewFor(id).findViewById(R.id.wrv_main_tv_theme_name);
        assertTrue(name.getText().toString().startsWith(app.getString(R.string.wrv_5x2_summer) + "("));
        assertFalse(ThemeDownloader.isDownloaded(WidgetStyle.summer));
    }
}
