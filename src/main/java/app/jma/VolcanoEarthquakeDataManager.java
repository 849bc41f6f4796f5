/*
 * Process-wide holder of the volcano/earthquake feed. refresh downloads the JMA Atom feed when the
 * cached list is missing or stale. DataCallback parses the XML into entries, publishes a non-empty
 * result into the data holder and, on failure, schedules a retry two seconds later.
 * RefreshRunnable runs that retry only while the data holder has active observers. The updating
 * flag stops overlapping downloads, and all scheduling goes through one main-thread Handler.
 */
package app.jma;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import androidx.lifecycle.h0_2;

import config.AppConfig;

import hh.AsyncLoader;
import hh.VolcanoEarthquakeEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VolcanoEarthquakeDataManager {

    /**
     * Single shared instance; the card and the page both observe its data and call its refresh.
     */
    public static final VolcanoEarthquakeDataManager INSTANCE = new VolcanoEarthquakeDataManager();

    public final AsyncLoader<ArrayList<VolcanoEarthquakeEntry>> loader;
    /**
     * Starts with an empty list, which the card and page treat as "still loading".
     */
    public final h0_2<ArrayList<VolcanoEarthquakeEntry>> data;
    /**
     * Time in ms of the last successful load; 0 means never, so the first refresh always
     * downloads.
     */
    public long lastModified;
    /**
     * True from the start of a download until its success or failure callback; while true, refresh
     * returns at once.
     */
    public boolean updating;
    public final DataCallback callback;
    public final Handler handler;
    public final RefreshRunnable refreshRunnable;

    public VolcanoEarthquakeDataManager() {
        loader = new AsyncLoader<>();

        data = new h0_2<>(new ArrayList<>());
        lastModified = 0;
        updating = false;

        callback = new DataCallback();
        handler = new Handler(Looper.getMainLooper());
        refreshRunnable = new RefreshRunnable();
    }

    /**
     * Starts a download only when no load is in flight and the cache is stale. Example: loaded at
     * T, a call at T + 1 h does nothing, while a call at T + 2 h + 1 ms downloads again.
     */
    public final void refresh() {
        if (updating) {
            return;
        }
        // A pending retry is cancelled because this call either downloads now or the data is
        // fresh.
        handler.removeCallbacks(refreshRunnable);

        Log.d("r", "_JmaVolcanoEarthquakeDataManager.update: lastModified=" + new Date(lastModified));

        long now = System.currentTimeMillis();
        // A clock earlier than lastModified, as after a manual clock change, also forces a reload;
        // otherwise the data would stay "fresh" until the clock caught up.
        if (now < lastModified // may rollback!
                || now > lastModified + 2 * 60 * 60 * 1000 // expire in 2 hours
        ) {
            updating = true;
            Log.d("r", "_JmaVolcanoEarthquakeDataManager.update: true");
            // The host comes from the "JmaDataHost" preference, falling back to the built-in
            // default, and the fixed feed path is appended to it.
            loader.load(AppConfig.preferences.getString("JmaDataHost", "https://www.data.jma.go.jp")
                    + "/developer/xml/feed/eqvol.xml", callback);
        }
    }

    final class DataCallback implements AsyncLoader.LoadCallback {

        @Override
        public void onSucceedResult(Object result) {
            ArrayList<VolcanoEarthquakeEntry> list = (ArrayList<VolcanoEarthquakeEntry>) result;
            Log.d("r", "_JmaVolcanoEarthquakeDataManager.onSucceedResult: ");

            // A null or empty parse result counts as a failure, so the published list is never
            // replaced by an empty one after the first success.
            if (list != null && !list.isEmpty()) {
                // lastModified is only advanced on success, so failures keep the cache stale and
                // refresh keeps trying.
                lastModified = System.currentTimeMillis();
                data.j(list);

                updating = false;
                Log.d("r", "_JmaVolcanoEarthquakeDataManager.update: false");
            } else {
                onFailedResult();
            }
        }

        @Override
        public void onFailedResult() {
            Log.d("r", "_JmaVolcanoEarthquakeDataManager.onFailedResult: ");
            updating = false;
            Log.d("r", "_JmaVolcanoEarthquakeDataManager.update: false");
            // Removing first keeps at most one retry queued when failures come in quick
            // succession.
            handler.removeCallbacks(refreshRunnable);
            // The retry runs 2000 ms later on the main looper through RefreshRunnable.
            handler.postDelayed(refreshRunnable, 2000);
        }

        @Override
        public Object parse(InputStream stream) throws Exception {
            Log.d("d", "_JmaVolcanoEarthquakeData.parse: ");

            ArrayList<VolcanoEarthquakeEntry> list = null;
            VolcanoEarthquakeEntry entry = null;
            try {
                XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setInput(stream, "UTF-8");

                for (int event = xmlPullParser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xmlPullParser.next()) {
                    switch (event) {
                        case XmlPullParser.START_DOCUMENT:
                            // The list is created at START_DOCUMENT, so if setInput throws, null
                            // is returned and onSucceedResult treats it as a failure.
                            list = new ArrayList<>();
                            break;

                        case XmlPullParser.START_TAG: {
                            String name = xmlPullParser.getName();
                            if ("entry".equals(name)) {
                                entry = new VolcanoEarthquakeEntry();
                            }
                            // continue skips straight to xmlPullParser.next(), so tags outside an
                            // entry are ignored.
                            if (entry == null) {
                                continue;
                            }

                            if ("title".equals(name)) {
                                entry.title = xmlPullParser.nextText();
                            } else if ("content".equals(name)) {
                                entry.content = xmlPullParser.nextText();
                            } else if ("id".equals(name)) {
                                String id = xmlPullParser.nextText();
                                if (id != null && id.equals(".xml")) {
                                    entry.link = id;
                                }
                            } else if ("link".equals(name)) {
                                // The link is taken from the tag's second attribute by position,
                                // not by name.
                                entry.link = xmlPullParser.getAttributeValue(1);
                            } else if ("updated".equals(name)) {
                                entry.updated = xmlPullParser.nextText();
                            }
                            break;
                        }
                        case XmlPullParser.END_TAG: {
                            if ("entry".equals(xmlPullParser.getName())) {
                                // The type is chosen from the report code in the link: VFVO51
                                // gives 1, VFVO53 gives 2, VXSE53 gives 3 and VFVO52 gives 4; any
                                // other link leaves type as it was.
                                if (entry.link != null) {
                                    if (entry.link.contains("VFVO51")) {
                                        entry.type = 1;
                                    } else if (entry.link.contains("VFVO53")) {
                                        entry.type = 2;
                                    } else if (entry.link.contains("VXSE53")) {
                                        entry.type = 3;
                                    } else if (entry.link.contains("VFVO52")) {
                                        entry.type = 4;
                                    }
                                }

                                // Only entries with a positive type and non-empty title and
                                // content are kept, so feed entries with other codes are dropped.
                                if (entry.type > 0
                                        && !TextUtils.isEmpty(entry.title)
                                        && !TextUtils.isEmpty(entry.content)) {
                                    list.add(entry);
                                }
                                // Resetting the entry makes tags between entries fall under the
                                // outside-an-entry skip again.
                                entry = null;
                            }
                            break;
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("d", "_JmaVolcanoEarthquakeData.parse: ", e);
            }
            return list;
        }
    }

    final class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            // With no active observers the retry does nothing, and since only a failure schedules
            // another one, the retry chain ends there.
            if (data.hasActiveObservers()) {
                refresh();
            }
        }
    }
}
