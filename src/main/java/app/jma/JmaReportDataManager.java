/*
 * Process-wide singleton that downloads the JMA press list script, parses its data lines into
 * ReportItem entries and passes them to reportLiveData through j. refreshReports starts at most
 * one load at a time, and only when the last success is over two hours old or lies in the future.
 * A failed or empty load queues a retry on the main thread two seconds later, and the retry
 * refreshes only while the live data has active observers. isUpdating and lastUpdateTime are plain
 * fields shared by the request, callback and retry paths.
 */
package app.jma;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.h0_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import config.AppConfig;

import hh.AsyncLoader;
import data.ReportItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;

/**
 * 日本气象厅新闻列表数据管理
 */
public final class JmaReportDataManager {
    public static final JmaReportDataManager instance = new JmaReportDataManager();

    public final AsyncLoader<ArrayList<ReportItem>> reportCache = new AsyncLoader<>();
    public final h0_2<ArrayList<ReportItem>> reportLiveData = new h0_2<>(new ArrayList<>());

    /**
     * Epoch millis of the last non-empty success; 0 means never, which makes the first refresh
     * fetch.
     */
    public long lastUpdateTime = 0;
    /**
     * Set when a load starts; it is cleared by the failure path or by a non-empty success.
     */
    public boolean isUpdating = false;

    public final JmaReportDataManager.ReportRefreshRunnable refreshRunnable =
            new JmaReportDataManager.ReportRefreshRunnable();
    public final JmaReportDataManager.ReportFetchCallback fetchCallback =
            new JmaReportDataManager.ReportFetchCallback();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The JMA site; the setting JmaHost (UI helper preferences) points a run at another server. */
    static String host() {
        // The host is read on every call, so a changed JmaHost value applies to the next fetch and
        // to links parsed after it.
        return AppConfig.preferences.getString("JmaHost", "https://www.jma.go.jp");
    }

    public final void refreshReports() {
        if (isUpdating) {
            return;
        }
        // Clears any queued retry so that a direct refresh and a timed one do not both run.
        mainHandler.removeCallbacks(refreshRunnable);

        Log.d("i", "_JmaReportDataManager.update: lastModified=" + new Date(lastUpdateTime));
        long now = System.currentTimeMillis();
        // 7,200,000 ms is two hours.
        long dur = 7200000;

        // Fetch when the window has expired or the clock went back. With the last update at 10:00,
        // a call at 11:30 is skipped, one at 12:01 fetches, and one at 09:00 also fetches.
        boolean needUpdate = now < lastUpdateTime || now > lastUpdateTime + dur;
        if (needUpdate) {
            isUpdating = true;
            Log.d("i", "_JmaReportDataManager.update: true");
            reportCache.load(host() + "/jma/press_list.js", fetchCallback);
        }
    }

    private final class ReportFetchCallback implements AsyncLoader.LoadCallback {

        @Override
        public void onFailedResult() {
            Log.d("i", "_JmaReportDataManager.onFailedResult: ");
            isUpdating = false;
            Log.d("i", "_JmaReportDataManager.update: false");
            mainHandler.removeCallbacks(refreshRunnable);
            // Retry after 2000 ms; removing first keeps at most one retry queued.
            mainHandler.postDelayed(refreshRunnable, 2000);
        }

        @Override
        public Object parse(InputStream inputStream) throws Exception {
            ArrayList<ReportItem> reports = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Only lines starting with the array[num++] marker carry data; substring(14)
                    // skips that 12-character marker and two more characters before the JSON
                    // array.
                    if (line.startsWith("array[num++]")) {
                        String json = line.substring(14);
                        JsonElement config = JsonParser.parseString(json);
                        // Array positions read are 1 url, 2 year offset, 3 month, 4 day and 5
                        // title.
                        String url = config.getAsJsonArray().get(1).getAsString();
                        String yearOffset = config.getAsJsonArray().get(2).getAsString();
                        String month = config.getAsJsonArray().get(3).getAsString();
                        String day = config.getAsJsonArray().get(4).getAsString();
                        String title = config.getAsJsonArray().get(5).getAsString();
                        ReportItem report = new ReportItem();
                        // The year is stored as an offset from 2018, so offset "6", month "3" and
                        // day "11" give "2024年 3月 11日".
                        report.time = (Integer.parseInt(yearOffset) + 2018) + "年 " + month + "月 " + day + "日";
                        report.title = title;
                        // Root-relative links get the current host prepended, and absolute URLs
                        // are kept as they are.
                        if (url.startsWith("/")) {
                            url = host() + url;
                        }
                        report.url = url;
                        reports.add(report);
                    }
                }
            } catch (Throwable th) {
                // Any error, such as a malformed line, stops parsing and the entries read so far
                // are still returned, possibly none.
                Log.e("c", "_JmaReportData.parse: ", th);
            } finally {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            return reports;
        }

        @Override
        public void onSucceedResult(Object obj) {
            ArrayList<ReportItem> result = (ArrayList<ReportItem>) obj;
            Log.d("i", "_JmaReportDataManager.onSucceedResult: ");
            // A null or empty result takes the failure path, so lastUpdateTime is unchanged, the
            // observers get no empty list and a retry is queued.
            if (result == null || result.isEmpty()) {
                onFailedResult();
                return;
            }
            // Set only on a non-empty success; this starts the two-hour window.
            lastUpdateTime = System.currentTimeMillis();
            reportLiveData.j(result);
            isUpdating = false;
            Log.d("i", "_JmaReportDataManager.update: false");
        }
    }

    private final class ReportRefreshRunnable implements Runnable {
        @Override
        public void run() {
            // Retries stop while nobody observes the list, and the next updateData call from a
            // card or page starts them again.
            if (reportLiveData.hasActiveObservers()) {
                refreshReports();
            }
        }
    }
}
