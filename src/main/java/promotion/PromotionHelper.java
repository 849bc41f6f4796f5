/*
 * Static state shared across the app, so prefs must be set before initialize can load anything.
 * initialize builds the list address, loads it with loadList on a worker thread, and posts the
 * result to the callback on the main thread. updateAppList splits a loaded list into all apps and
 * the ones not installed, and refills gifts under its lock; getNewCount counts over those promoted
 * apps. shouldExit and showExitDialog serve the back key and the rate prompt.
 */
package promotion;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import androidx.fragment.app.FragmentActivity;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.update.UpdateManager;
import net.fenvaro.android.xmlparser.widget.dialog.RateDialogFragment;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.pool.Pair2;
import promotionutil.PackageUtils;

/**
 * State of the app library's promotion features (cross-promotion list, update check, exit and rate
 * dialogs) for the main screen's lifetime. The list is ToolAppList.xml under the promotion server
 * named by the "PromotionHost" setting of the default preferences; with no host set, nothing is
 * loaded.
 */
public final class PromotionHelper {
    private static final String TAG = "PromotionHelper";

    public static boolean initialized;
    public static boolean updateChecked;
    public static boolean adsInitialized;
    public static boolean rateDialogShown;
    /** True while the exit dialog is showing. */
    public static boolean dialogVisible;
    /**
     * Read by initialize; while it is null, initialize does nothing.
     */
    public static SharedPreferences prefs;
    public static int sessionType;
    public static String countryPath = "";
    /**
     * Relative path appended to the host; initialize adds a slash only when the host lacks one.
     */
    public static String toolListPath = "V3/ToolAppList.xml";
    public static String iconDir;
    public static String flashDir;
    public static int startDialogTimes;
    public static int playIconIndex;
    public static int exitDialogCount;
    public static UpdateManager updateManager;
    /** Every app of the loaded list. */
    public static ArrayList<AppInfo> cachedApps;
    /** The listed apps that are not installed here, the ones worth promoting. */
    public static ArrayList<AppInfo> cachedPromotions;
    /** What the gift switcher rotates through: the promoted apps. */
    public static final ArrayList<AppInfo> gifts = new ArrayList<>();

    private PromotionHelper() {
    }

    /** Loads the promotion list off the main thread and hands it to the callback on the main thread. */
    public static void initialize(Application application, String filesPath, AppInfoCallback callback) {
        // A null prefs, a missing key and an empty value all end here, with no load and no
        // callback.
        String host = prefs == null ? null : prefs.getString("PromotionHost", null);
        if (TextUtils.isEmpty(host)) return;
        // For example, a host value of srv or srv/ both give srv/V3/ToolAppList.xml, never with a
        // doubled slash.
        String address = host.endsWith("/") ? host + toolListPath : host + "/" + toolListPath;
        // The Handler is made here, before the thread starts, and is bound to the main looper, so
        // the callback always runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a fresh thread named by TAG; nothing here stops two calls from loading
        // at the same time.
        new Thread(() -> {
            try {
                ArrayList<AppInfo> apps = loadList(address);
                main.post(() -> callback.onAppInfoLoaded(apps));
            } catch (Exception e) {
                Log.w(TAG, "promotion list not loaded: " + e);
            }
        }, TAG).start();
    }

    /** Reads the &lt;app package name icon new&gt; entries of the list. */
    static ArrayList<AppInfo> loadList(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // 15 s to connect and 15 s for each read; a slower server throws, which ends the load.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        ArrayList<AppInfo> apps = new ArrayList<>();
        // getInputStream throws for an error status such as 404, so a failed response never
        // reaches the parser.
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect it from the document itself.
            parser.setInput(in, null);
            // Walks every event to the end of the document; any start tag named app is read,
            // wherever it sits in the tree.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "app".equals(parser.getName())) {
                    String packageName = parser.getAttributeValue(null, "package");
                    // Entries with no package are skipped; continue still advances the parser
                    // through the loop's update step.
                    if (TextUtils.isEmpty(packageName)) continue;
                    // name and icon are null when those attributes are absent.
                    apps.add(new AppInfo(packageName, parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "icon"),
                            "true".equals(parser.getAttributeValue(null, "new"))));
                }
            }
        } finally {
            // Runs after the stream has closed, on success and failure alike.
            connection.disconnect();
        }
        return apps;
    }

    /** Keeps the loaded list; the apps not installed here become the promotions and the gifts. */
    public static void updateAppList(ArrayList<AppInfo> apps) {
        // The caller's list is kept as it is, not copied.
        cachedApps = apps;
        ArrayList<AppInfo> promotions = new ArrayList<>();
        Context context = AbstractApplication.getApplication();
        for (AppInfo app : apps) {
            // Each package query runs on the caller's thread; for example, a list of five apps
            // with two of them installed leaves three promotions.
            if (!PackageUtils.isInstalled(context, app.packageName)) promotions.add(app);
        }
        // A new list replaces cachedPromotions, so readers still holding the old list are not
        // disturbed.
        cachedPromotions = promotions;
        // gifts is cleared and refilled under its own lock; if gifts is passed to
        // GiftSwitchView.setGift, that method locks it too, so its copy waits for this refill to
        // finish.
        synchronized (gifts) {
            gifts.clear();
            gifts.addAll(promotions);
        }
    }

    /** How many promoted apps the list marks as new (the badge on the promotion icon). */
    public static int getNewCount() {
        // Before any list has been loaded there is nothing to count.
        if (cachedPromotions == null) return 0;
        int count = 0;
        for (AppInfo app : cachedPromotions) {
            // For example, promotions flagged new, not new and new give a count of 2.
            if (app.isNew) count++;
        }
        return count;
    }

    /** Back leaves at once while the exit dialog is already up or the screen is closing. */
    public static boolean shouldExit(Activity activity) {
        return dialogVisible || activity.isFinishing();
    }

    /** The daily prompt of the main screen: asks for a rating with the app's rating parameters. */
    public static void showExitDialog(Activity activity) {
        Application application = activity.getApplication();
        // Both casts below depend on these checks; any other kind of activity or application makes
        // the call return without doing anything.
        if (!(activity instanceof FragmentActivity) || !(application instanceof AbstractApplication)) return;
        // The pair's second value is passed as the mail and its first value as the package.
        Pair2<String, String> params = ((AbstractApplication) application).rateParams();
        RateDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), params.second, params.first);
    }
}
