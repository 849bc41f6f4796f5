package app.crashreport;

import app.events.EventSource;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

/**
 * Holds the current record source and logger; both are volatile so a swap made on another thread
 * becomes visible without locking.
 */
public final class CrashlyticsInitializer {

    public volatile BreadcrumbSource recordSource;

    public volatile AnalyticsEventLogger recordLogger;

    public final ArrayList entries;

    public CrashlyticsInitializer(EventSource<AnalyticsConnector> eventSource) {
        DisabledBreadcrumbSource defaultSource = new DisabledBreadcrumbSource();
        UnavailableAnalyticsEventLogger defaultLogger = new UnavailableAnalyticsEventLogger();
        this.recordSource = defaultSource;
        this.recordLogger = defaultLogger;
        this.entries = new ArrayList<>();
        // Once the analytics connector is there, the library's proxy subscribes to its events
        // (origin "clx", else "crash"); the pending handlers move to its source and both are swapped
        // in under the lock.
        ((Deferred<AnalyticsConnector>) eventSource).whenAvailable(provider -> {
            AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy(handler -> handler.handle(provider));
            BreadcrumbSource source = proxy.getDeferredBreadcrumbSource();
            synchronized (this) {
                for (Object entry : entries) {
                    source.registerBreadcrumbHandler((BreadcrumbHandler) entry);
                }
                recordSource = source;
                recordLogger = proxy.getAnalyticsEventLogger();
            }
        });
    }
}
