/*
 * Drives JmaReportCard and the process-wide JmaReportDataManager against a stub server started
 * once for the class from the /weatherstub resources. Each test builds a fresh activity and points
 * the JmaHost preference at the stub. It also resets the manager's timestamp, busy flag and report
 * list and clears the server's request log, so an earlier load cannot skip a fetch or inflate the
 * request count. One test checks what the card renders from the press list. The other checks that
 * a fresh list is not fetched again and that a failed fetch is retried. The static await helper is
 * also used by the other JMA tests.
 */
package app.jma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

import data.ReportItem;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.fenvaro.weather.WeatherTestRunner;

import weatherstub.WeatherStubServer;

@RunWith(WeatherTestRunner.class)
public class JmaReportCardTest {
    private static WeatherStubServer server;
    private AppCompatActivity activity;
    private final JmaReportDataManager manager = JmaReportDataManager.instance;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherStubServer.start(new File(JmaReportCardTest.class.getResource("/weatherstub").toURI()), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppConfig.preferences = activity.getSharedPreferences("WeatherUiHelperApi", 0);
        // The second test later appends /missing to this host to make the list fetch fail.
        AppConfig.preferences.edit().putString("JmaHost", server.baseUrl()).commit();
        // the manager is one for the process: start from "never loaded"
        manager.lastUpdateTime = 0;
        manager.isUpdating = false;
        manager.reportLiveData.setValue(new ArrayList<>());
        server.requests.clear();
    }

    @Test
    public void cardShowsTheFirstFourReportsOfThePressList() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        JmaReportCard card = new JmaReportCard(container, activity.getLifecycle());
        // Before any data arrives the card shows its progress bar.
        assertEquals(View.VISIBLE, card.binding.baseJmaProgressBar.getVisibility());

        card.updateData(0);
        // updateData(0) starts the load; item 0 turning visible is taken as the sign that the list
        // was bound, and by then the progress bar must be gone.
        await(() -> card.binding.baseViewJmaReportItem0.getRoot().getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, card.binding.baseJmaProgressBar.getVisibility());
        assertEquals("1.Ocean temperatures in February", card.binding.baseViewJmaReportItem0.baseViewJmaTvTitle.getText().toString());
        assertEquals("2024年 3月 1日", card.binding.baseViewJmaReportItem0.baseViewJmaTvTime.getText().toString());
        assertEquals("4.Snow in the north", card.binding.baseViewJmaReportItem3.baseViewJmaTvTitle.getText().toString());
        // the page a report opens: site paths on the JMA host (the setting), other addresses as they are
        ArrayList<ReportItem> reports = manager.reportLiveData.getValue();
        // The manager keeps all five parsed reports, while the card shows only the first four.
        assertEquals(5, reports.size());
        assertEquals(server.baseUrl() + "/jma/press/2403/01a/kaiyo.html", reports.get(0).url);
        assertEquals("https://www.example.org/report/volcano.pdf", reports.get(1).url);
    }

    @Test
    public void listIsFetchedAgainOnlyAfterTwoHoursAndAFailedFetchIsRetried() throws Exception {
        new JmaReportCard(new FrameLayout(activity), activity.getLifecycle());
        manager.refreshReports();
        await(() -> !manager.isUpdating);
        // The first refresh made one request; the immediate second call returns without setting
        // isUpdating or contacting the server, because the last update is still recent.
        assertEquals(1, server.requests.size());
        manager.refreshReports();
        assertFalse(manager.isUpdating);
        assertEquals(1, server.requests.size());

        // a missing list keeps the reports shown and tries again 2 s later
        AppConfig.preferences.edit().putString("JmaHost", server.baseUrl() + "/missing").commit();
        manager.lastUpdateTime = 0;
        manager.refreshReports();
        await(() -> !manager.isUpdating);
        // A failed fetch leaves lastUpdateTime at 0, so the next refresh is not held back, and the
        // five reports from before stay in the live data.
        assertEquals(0, manager.lastUpdateTime);
        assertEquals(5, manager.reportLiveData.getValue().size());
        // (the retry's own fetch may end within the idle call, so the server's count tells that it ran)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1900));
        // At 1.9 s only the original request and the failed one have reached the server; no retry
        // has fired yet.
        assertEquals(2, server.requests.size());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The extra 100 ms reaches the 2 s mark, so the retry's request is the third, and the wait
        // also covers its fetch finishing.
        await(() -> server.requests.size() == 3 && !manager.isUpdating);
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked right after each idle, so work the looper runs can satisfy it
        // without sleeping; 400 passes of 50 ms give about 20 s before the AssertionError, so
        // callers need no assertion of their own.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
