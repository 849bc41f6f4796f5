/*
 * Tests the JMA report screen and the spinners of two Japan web pages against a stub web server,
 * started once for the class from the weatherstub test resources and stopped after all tests. The
 * first test points the JmaHost preference at the server, resets the process-wide report manager,
 * opens the screen and supplies a city. It waits until the list holds five reports, taps the
 * first, checks that the detail web view opens its URL, and checks that back closes it. The second
 * test inflates each page and plays a failed load into its web view client.
 */
package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.alerts.ui.AlertSceneHelperTest;
import app.jma.JmaReportCardTest;
import app.jma.JmaReportDataManager;
import app.jma.JmaReportPage;
import app.livedata2.WeatherLiveHolder;

import com.fenvaro.jpweatherinfo.databinding.BaseCpFragmentOtherBinding;
import com.fenvaro.jpweatherinfo.databinding.BaseCpFragmentTyphoonBinding;
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage;
import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;
import com.fenvaro.weather.WeatherTestRunner;
import com.fenvaro.weather.base.databinding.ActivityJmaReportBaseBinding;

import config.AppConfig;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.data_service.DataSourceManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import views.RadarViewController;
import weather.radar.R;
import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class ActivityJmaReportTest {
    /**
     * Shared by every test of the class: its base URL serves both the report list and the page
     * paths that the tests build.
     */
    private static WeatherStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The folder is resolved on the test classpath; a missing resource gives null and fails
        // here before any test runs, and File needs the URI to be a plain file path.
        server = WeatherStubServer.start(new File(ActivityJmaReportTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void reportScreenListsThePressReportsAndOpensTheTappedOne() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The host is stored before the screen opens, so the screen's first request goes to the
        // stub.
        AppConfig.preferences.edit().putString("JmaHost", server.baseUrl()).commit();
        // the report list is one for the process: start from "never loaded"
        JmaReportDataManager.instance.lastUpdateTime = 0;
        // Clearing the update flag and the list as well leaves no earlier load in progress and no
        // rows from another test that could satisfy the five-item wait.
        JmaReportDataManager.instance.isUpdating = false;
        JmaReportDataManager.instance.reportLiveData.setValue(new ArrayList<>());
        ActivityJmaReport.actionStart(main);
        // Built from the intent that actionStart asked the host to start, so the screen receives
        // whatever extras it set.
        ActivityController<ActivityJmaReport> controller =
                Robolectric.buildActivity(ActivityJmaReport.class, shadowOf(main).getNextStartedActivity()).setup();
        ActivityJmaReport screen = controller.get();
        // The city arrives after the screen is set up; the settings come from the Tokyo fixture of
        // the alert helper test.
        WeatherLiveHolder.weatherData.setValue(
                new WeatherDataManager(AlertSceneHelperTest.tokyo().getSettings(), null, new DataSourceManager(2), false));
        // Runs the main-looper tasks due within one second of fake time, letting the screen react
        // to the new city.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The page is reached through the scene that the view controller holds for the report
        // layout; the cast holds only while that layout shows a JmaReportPage.
        JmaReportPage page = (JmaReportPage) RadarViewController.sceneOf(((ActivityJmaReportBaseBinding) screen.viewBinding).reportLayout);
        // The count is polled instead of read once, and five is the number of reports the stub
        // serves.
        JmaReportCardTest.await(() -> page.binding.baseJmaRecyclerView.getAdapter().getItemCount() == 5);
        // A further 100 ms lets the recycler lay out its rows, so position 0 has a view holder to
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = page.binding.baseJmaRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.Ocean temperatures in February", ((TextView) first.findViewById(R.id.base_view_jma_tv_title)).getText().toString());
        // The spinner is gone once the list has been shown.
        assertEquals(View.GONE, page.binding.baseJmaProgressBar.getVisibility());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the tap guard of earlier taps
        first.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page.binding.baseJmaDivDetails.getVisibility());
        // The detail view opens the first report's page on the stub host, which is the base URL
        // with the report's path appended.
        assertEquals(server.baseUrl() + "/jma/press/2403/01a/kaiyo.html", page.binding.baseJmaDivDetails.getCurrentUrl());

        // Back closes the open detail, as the GONE check below confirms; the screen itself stays.
        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page.binding.baseJmaDivDetails.getVisibility());
        // the shown city is one for the process: leave none behind for other tests
        controller.destroy();
        WeatherLiveHolder.weatherData.setValue(null);
    }

    @Test
    public void japanPagesHideTheirSpinnerWhenThePageFailsToLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A path the stub does not serve; the load itself is never awaited, because failLoad calls
        // the client's callbacks directly.
        String missing = server.baseUrl() + "/jma/missing.html";
        CpJpOtherWeatherInfoPage other = BaseCpFragmentOtherBinding.inflate(LayoutInflater.from(activity)).getRoot();
        // The spinner starts out visible as inflated, so the later GONE check shows that the
        // failure callbacks hid it.
        assertEquals(View.VISIBLE, other.binding.loadingProgress.getVisibility());
        failLoad(other.webView, missing);
        assertEquals("other page spinner", View.GONE, other.binding.loadingProgress.getVisibility());

        CpJpTyPhoonPage typhoon = BaseCpFragmentTyphoonBinding.inflate(LayoutInflater.from(activity)).getRoot();
        assertEquals(View.VISIBLE, typhoon.binding.loadingProgress.getVisibility());
        failLoad(typhoon.webView, missing);
        assertEquals("typhoon page spinner", View.GONE, typhoon.binding.loadingProgress.getVisibility());
    }

    /** What the web view tells its client when the page itself answers 404. */
    private static void failLoad(WebView webView, String url) {
        // loadUrl records the URL in the shadow web view. The client's callbacks are then called
        // by hand in the order a real load gives them: started, an HTTP error for the main frame,
        // finished.
        webView.loadUrl(url);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        // A GET for the URL marked as the main frame and not a redirect, so the error counts as
        // the page's own and not a sub-resource's.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        client.onReceivedHttpError(webView, request,
                new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Collections.emptyMap(), null));
        client.onPageFinished(webView, url);
    }
}
