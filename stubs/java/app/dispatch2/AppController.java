package app.dispatch2;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * measurement hub: its context, settings, clock, logger, preferences, executors, network
 * connection, sessions, event logger, client and data collection default; the static checks fail
 * on a component that is missing or not yet initialized.
 */
public final class AppController {
    public final Context context;
    /**
     * Always a fresh, empty Bundle here, so the manifest meta-data that Firebase Analytics reads
     * for settings such as firebase_analytics_collection_enabled is never consulted in this stub.
     */
    public final Config config = new Config(new Bundle());
    public final Clock clock = DefaultClock.getInstance();
    public final Logger logger = new Logger();
    public final PreferenceStore preferenceStore;
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final ConnectionContext connection;
    public final SessionConfig sessions = new SessionConfig();
    public final DeferredLinkTask deferredLinkTask;
    public final AnalyticsClient analytics;
    public final ServiceComponent serviceComponent;
    public int pendingCount;
    /** The data collection state set as the default; null while none is set. */
    public Boolean defaultDataCollection;

    public AppController(Context context) {
        this.context = context;
        this.preferenceStore = new PreferenceStore(this);
        this.serviceComponent = new ServiceComponent(this, context.getPackageName());
        this.connection = new ConnectionContext(this);
        this.deferredLinkTask = new DeferredLinkTask(this, null);
        this.analytics = new AnalyticsClient(this, "0");
    }

    /** The app's metadata setting wins; without it the default, and without that, on. */
    public boolean isDataCollectionEnabled() {
        Boolean setting = config.getBooleanSetting("firebase_analytics_collection_enabled");
        return setting != null ? setting : defaultDataCollection == null || defaultDataCollection;
    }

    public ServiceComponent getComponent() {
        return serviceComponent;
    }

    /** One pending component finished initializing. */
    public void notifyInitialized() {
        pendingCount--;
    }

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        checkNotNull(component);
        if (component instanceof InitializableComponent && !((InitializableComponent) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void requireInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void requirePreferencesInitialized(Object component) {
        ensureInitialized(component);
    }

    public static void requireLinkTaskInitialized(Object component) {
        ensureInitialized(component);
    }
}
