/*
 * Runs one of five jobs chosen by kind on a payload of the matching type. Kind 0 tries to fetch a
 * deferred deep link: it counts retries in the preference store, gets an advertising id subject to
 * consent, the collection setting and limit ad tracking, checks the network and submits an HTTP
 * request with a ResponseCallback. Kind 1 places and shows a chart catalog, kind 2 installs a
 * wrapping WebViewClient while keeping the old client as its delegate, and kind 3 and the default
 * bind a card helper to the card's lifecycle owner.
 */
package app.dispatch2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import services.AdServices;
import util.AdUtils;
import app.adview.WrappingWebViewClient;
import com.google.android.gms.common.internal.Preconditions;
import app.constellation.ConstellationTrendFragment;
import androidx.webkit.WebViewFeature;
import app.jma.JmaReportCard;
import display.DensityUtils;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForO;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map.WindyRadarMapCard;

import com.google.android.gms.internal.measurement.gb_2;
import com.google.android.gms.internal.measurement.hb_2;

import java.net.MalformedURLException;
import java.net.URL;


public final class MultiTaskRunnable implements Runnable {
    /**
     * Any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Cast in run to the type its kind expects; a mismatched payload throws ClassCastException.
     */
    public final Object payload;

    public MultiTaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeferredLinkTask task = (DeferredLinkTask) this.payload;
                task.prepare();
                AppController controller = (AppController) task.app;
                PreferenceStore prefs = controller.preferenceStore;
                AppController.checkNotNull(prefs);
                // Once the retrieved flag is set, every later run stops here without touching the
                // retry count.
                boolean alreadyDone = prefs.deepLinkRetrieved.get();
                Logger logger = controller.logger;
                if (alreadyDone) {
                    AppController.ensureInitialized(logger);
                    logger.warning.log("Deferred Deep Link already retrieved. Not fetching again.");
                    return;
                }
                PreferenceStore prefs2 = controller.preferenceStore;
                AppController.checkNotNull(prefs2);
                long count = prefs2.retryCount.get();
                AppController.checkNotNull(prefs2);
                // The count is raised before the limit check, so runs that read counts 0 to 4 go
                // on, and the run that reads 5 stores 6 and sets the retrieved flag for good.
                // Later skips for a missing ADID or network still use up an attempt.
                prefs2.retryCount.set(count + 1);
                if (count >= 5) {
                    AppController.ensureInitialized(logger);
                    logger.info.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                    AppController.checkNotNull(prefs2);
                    prefs2.deepLinkRetrieved.set(true);
                    return;
                }
                TaskExecutor taskExecutor = controller.taskExecutor;
                AppController.ensureInitialized(taskExecutor);
                taskExecutor.flush();
                ConnectionContext connection = controller.connection;
                AppController.ensureInitialized(connection);
                AppController.ensureInitialized(connection);
                // Package name of the app component; it is both the bundleid parameter and the key
                // for the ad id cache time flag.
                String packageName = controller.getComponent().getPackageName();
                AppController.checkNotNull(prefs2);
                prefs2.commit();
                ((hb_2) gb_2.b.a.h_5()).getClass();
                AppController prefsApp = (AppController) prefs2.app;
                Config config = prefsApp.config;
                Flag consentFlag = Flags.checkAdStorageConsent;
                URL url = null;
                Pair pair;
                // With the consent check on and AD_STORAGE not granted, the pair holds an empty
                // id, which the ADID check below rejects.
                if (config.isEnabled(null, consentFlag) && !prefs2.getConsent().isGranted(ConsentType.AD_STORAGE)) {
                    pair = new Pair<>("", Boolean.FALSE);
                } else {
                    prefsApp.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    String cachedAdId = prefs2.cachedAdId;
                    // A cached id is reused until elapsedRealtime reaches adIdExpiry, and that
                    // includes a cached empty id from a failed lookup.
                    if (cachedAdId != null && elapsedRealtime < prefs2.adIdExpiry) {
                        pair = new Pair<>(cachedAdId, prefs2.cachedLimitAdTracking);
                    } else {
                        Flag cacheTimeFlag = Flags.adIdCacheTime;
                        // Expiry is set before the lookup, so a failure also waits out the cache
                        // time; e.g. a cache time of 60000 at elapsed time 1000 gives expiry
                        // 61000.
                        prefs2.adIdExpiry = prefsApp.config.getLong(packageName, cacheTimeFlag) + elapsedRealtime;
                        try {
                            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(prefsApp.context);
                            // Reset first, so a null id leaves an empty id rather than an older
                            // one.
                            prefs2.cachedAdId = "";
                            String id = info.getId();
                            if (id != null) {
                                prefs2.cachedAdId = id;
                            }
                            prefs2.cachedLimitAdTracking = info.isLimitAdTrackingEnabled();
                        } catch (Exception e) {
                            Logger prefsLogger = prefsApp.logger;
                            AppController.ensureInitialized(prefsLogger);
                            // A failed lookup logs a warning and caches an empty id, which skips
                            // the request until the expiry passes.
                            prefsLogger.warning.logValue(e, "Unable to get advertising id");
                            prefs2.cachedAdId = "";
                        }
                        pair = new Pair<>(prefs2.cachedAdId, prefs2.cachedLimitAdTracking);
                    }
                }
                Boolean collectionEnabled = controller.config.getBooleanSetting("google_analytics_adid_collection_enabled");
                // Goes on only when the collection setting is absent or true, limit ad tracking is
                // off and the id is not empty.
                if (!((collectionEnabled == null || collectionEnabled.booleanValue()) && !((Boolean) pair.second)
                        && !TextUtils.isEmpty((CharSequence) pair.first))) {
                    AppController.ensureInitialized(logger);
                    logger.warning.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                    return;
                }
                AppController.ensureInitialized(connection);
                connection.open();
                AppController connectionApp = (AppController) connection.injector;
                ConnectivityManager connectivityManager = (ConnectivityManager) connectionApp.context.getSystemService("connectivity");
                NetworkInfo activeNetworkInfo;
                // No service, a SecurityException or an unconnected network all count as no
                // network.
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        activeNetworkInfo = null;
                    }
                } else {
                    activeNetworkInfo = null;
                }
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    AppController.ensureInitialized(logger);
                    logger.info.log("Network is not available for Deferred Deep Link request. Skipping");
                    return;
                }
                AnalyticsClient analyticsClient = controller.analytics;
                AppController.checkNotNull(analyticsClient);
                ((AppController) controller.getComponent().app).config.refresh();
                String rdid = (String) pair.first;
                // Retry count minus one equals the count read before the increment above, so the
                // first request sends retry=0.
                long retry = prefs2.retryCount.get() + (-1);
                AppController analyticsApp = (AppController) analyticsClient.app;
                try {
                    // An empty id or package name throws IllegalArgumentException, which the catch
                    // below logs, leaving url null so no request is sent.
                    Preconditions.checkNotEmpty(rdid);
                    Preconditions.checkNotEmpty(packageName);
                    String version = analyticsClient.getVersion();
                    // sdk_version is "v79000." followed by the analytics client's version string.
                    StringBuilder versionBuilder = new StringBuilder("v79000.");
                    versionBuilder.append(version);
                    String sdkVersion = versionBuilder.toString();
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=");
                    urlBuilder.append(sdkVersion);
                    urlBuilder.append("&rdid=");
                    urlBuilder.append(rdid);
                    urlBuilder.append("&bundleid=");
                    urlBuilder.append(packageName);
                    urlBuilder.append("&retry=");
                    urlBuilder.append(retry);
                    String urlString = urlBuilder.toString();
                    // The test parameter is added only when the debug.deferred.deeplink flag
                    // equals this package name.
                    if (packageName.equals(analyticsApp.config.getStringFlag("debug.deferred.deeplink"))) {
                        urlString = urlString.concat("&ddl_test=1");
                    }
                    url = new URL(urlString);
                } catch (MalformedURLException | IllegalArgumentException e) {
                    Logger logger2 = analyticsApp.logger;
                    AppController.ensureInitialized(logger2);
                    logger2.error.logValue(e.getMessage(), "Failed to create BOW URL for Deferred Deep Link. exception");
                }
                if (url != null) {
                    AppController.ensureInitialized(connection);
                    ResponseCallback callback = new ResponseCallback(controller);
                    connection.reset();
                    connection.open();
                    TaskExecutor taskExecutor2 = connectionApp.taskExecutor;
                    AppController.ensureInitialized(taskExecutor2);
                    // The request runs on the executor of the connection's controller, and its
                    // result goes to the ResponseCallback built on this controller.
                    taskExecutor2.submit(new HttpRequestTask(connection, packageName, url, callback));
                }
                return;
            }
            case 1: {
                ConstellationTrendFragment constellationTrendFragment = (ConstellationTrendFragment) this.payload;
                // setPositions gets 53 dp converted to pixels and the chart's inner bottom.
                constellationTrendFragment.binding.constellationChTrendCatalog.setPositions(DensityUtils.dpToPx(53.0f), constellationTrendFragment.binding.constellationChTrendChart.getInnerChartBottom());
                // 0 is View.VISIBLE, so the catalog is shown only after its positions are set.
                constellationTrendFragment.binding.constellationChTrendCatalog.setVisibility(0);
                return;
            }
            case 2: {
                WrappingWebViewClient client = (WrappingWebViewClient) this.payload;
                client.getClass();
                int sdkInt;
                try {
                    AdUtils utilities = AdServices.instance.adUtils;
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (IllegalStateException e) {
                    return;
                }
                WebView webView = client.webView;
                WebViewClient webViewClient;
                // Any failure to read the current client aborts without replacing it.
                try {
                    // From API 26 the framework getter is used; below that the androidx WebView
                    // feature path is tried, and an unsupported feature or a runtime error, which
                    // is reported under AdUtil.getWebViewClient, becomes IllegalStateException.
                    if (sdkInt >= 26) {
                        webViewClient = webView.getWebViewClient();
                    } else {
                        if (!WebViewFeature.isFeatureSupported("GET_WEB_VIEW_CLIENT")) {
                            throw new IllegalStateException("getWebViewClient not supported");
                        }
                        try {
                            ApiFeature feature = WebViewFeatureInternal.GET_WEB_VIEW_CLIENT;
                            if (feature.isSupportedByFramework()) {
                                webViewClient = ApiHelperForO.getWebViewClient(webView);
                            } else {
                                if (!feature.isSupportedByWebView()) {
                                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                                }
                                webViewClient = WebViewGlueCommunicator.getFactory().createWebView(webView).getWebViewClient();
                            }
                        } catch (RuntimeException e) {
                            AdServices.instance.errorReporter.report("AdUtil.getWebViewClient", e);
                            throw new IllegalStateException("getWebViewClient not supported");
                        }
                    }
                } catch (IllegalStateException e) {
                    return;
                }
                // Nothing changes when this wrapper is already installed, so it never wraps
                // itself. Otherwise a non-null previous client becomes the delegate, a null one
                // leaves the delegate as it was, and onClientInstalled runs after installation.
                if (webViewClient != client) {
                    if (webViewClient != null) {
                        client.delegate = webViewClient;
                    }
                    webView.setWebViewClient(client);
                    client.onClientInstalled();
                }
                return;
            }
            case 3: {
                JmaReportCard jmaReportCard = (JmaReportCard) this.payload;
                ((app.ui.LifecycleHelper) jmaReportCard.reportCardHelper).bindLifecycle(jmaReportCard.lifecycleOwner);
                return;
            }
            default: {
                WindyRadarMapCard windyRadarMapCard = (WindyRadarMapCard) this.payload;
                // The default branch, for kind 4 and any other unlisted kind, does the same for
                // the radar map card.
                windyRadarMapCard.cardHelper.bindLifecycle(windyRadarMapCard.lifecycleOwner);
                return;
            }
        }
    }
}
