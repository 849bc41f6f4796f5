/*
 * Runs one of four actions picked by kind, casting target to the type that branch expects, so each
 * kind must be paired with a matching target or run throws ClassCastException. Kind 0 clears a
 * session, kind 1 builds and initializes ServiceBridge's components in a fixed order and then
 * marks the bridge ready, kind 2 may start a content hashing thread, and any other kind attaches a
 * volcano and earthquake page's card lifecycle.
 */
package app.dispatch2;

import android.os.Looper;

import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.ni_2;

import adutil.Log2;
import adsutil.ContentFetcher;
import checks.Guards;
import clock.ClockImpl;
import app.jma.VolcanoEarthquakePage;

public final class ComponentInitTask implements Runnable {
    /**
     * Kinds 0, 1 and 2 have their own cases; every other value takes the default branch.
     */
    public final int kind;
    /**
     * SessionManager for kind 0, ServiceBridge for 1, ContentFetcher for 2, VolcanoEarthquakePage
     * for any other kind.
     */
    public final Object target;

    public ComponentInitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind-1 task; the ContextHolder argument is not stored.
     */
    public ComponentInitTask(ServiceBridge target2, ContextHolder unused) {
        this.kind = 1;
        this.target = target2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SessionManager sessionManager = (SessionManager) target;
                sessionManager.currentSession = null;
                return;
            case 1:
                ServiceBridge target2 = (ServiceBridge) target;
                // The executor is drained here, before any component exists, and again after ready
                // is set.
                target2.getExecutor().drain();
                target2.listener = new BridgeListener(target2);
                // Each component is constructed with the bridge and initialized before it is
                // stored, so a field is never assigned a component whose initialize() threw.
                StorageComponent storageComponent = new StorageComponent(target2);
                storageComponent.initialize();
                target2.storage = storageComponent;
                WeatherIcons weatherIcons = target2.getIcons();
                StringUtils stringUtils = target2.utils;
                Guards.ensureNotNull(stringUtils);
                weatherIcons.utils = stringUtils;
                ConfigComponent configComponent = new ConfigComponent(target2);
                configComponent.initialize();
                target2.config = configComponent;
                BatchComponent batchComponent = new BatchComponent(target2);
                batchComponent.initialize();
                target2.batcher = batchComponent;
                SyncComponent syncComponent = new SyncComponent(target2);
                syncComponent.initialize();
                target2.sync = syncComponent;
                ReportComponent reportComponent = new ReportComponent(target2);
                reportComponent.initialize();
                target2.reporter = reportComponent;
                // The scheduler is the only component stored without an initialize() call.
                target2.scheduler = new ScheduleComponent(target2);
                // A count mismatch is only logged; ready is still set to true below.
                if (target2.expectedCount != target2.initializedCount) {
                    Logger logger = target2.getLogger();
                    Integer num = target2.expectedCount;
                    Integer num2 = target2.initializedCount;
                    logger.errors.logValues(num, num2, "Not all upload components initialized");
                }
                target2.ready = true;
                target2.getExecutor().drain();
                StorageComponent storageComponent2 = target2.storage;
                ServiceBridge.checkStorage(storageComponent2);
                storageComponent2.load();
                // A stored 0 means the preference was never stamped, so only the first run writes
                // the current wall-clock time and later runs keep it.
                if (target2.config.lastRunTime.get() == 0L) {
                    LongPreference longPreference = target2.config.lastRunTime;
                    ClockImpl clockImpl = (ClockImpl) target2.getClock();
                    // getClass() throws NullPointerException if getClock() returned null; the time
                    // itself comes from System.currentTimeMillis, not from the clock object.
                    clockImpl.getClass();
                    longPreference.set(System.currentTimeMillis());
                }
                // finishInit runs last, after storage has been checked and loaded.
                target2.finishInit();
                return;
            case 2:
                ContentFetcher contentFetcher = (ContentFetcher) target;
                if (!contentFetcher.enabled) {
                    return;
                }
                // Work goes on only if the content is not both loaded and cached; when both hold,
                // the method falls through to the final return.
                if (!contentFetcher.isLoaded() || !contentFetcher.isCached()) {
                    boolean started = false;
                    // A false value here ends the task before any lock is taken.
                    if (!((Boolean) fp.b.c()).booleanValue()) {
                        return;
                    }
                    synchronized (contentFetcher.lock) {
                        if (Looper.getMainLooper() == null) {
                            return;
                        }
                        // The null check and the assignment both run under contentFetcher.lock, so
                        // each fetcher gets at most one ni_2 object.
                        if (contentFetcher.hashThread == null) {
                            contentFetcher.hashThread = new ni_2();
                        }
                        ni_2 hashThread = contentFetcher.hashThread;
                        // Testing and setting a while holding c means two callers cannot both see
                        // it false; only the one that set it calls start(), and a later caller
                        // just logs a warning.
                        synchronized (hashThread.c) {
                            if (hashThread.a) {
                                Log2.warn("Content hash thread already started, quitting...");
                            } else {
                                hashThread.a = true;
                                started = true;
                            }
                        }
                        if (started) {
                            hashThread.start();
                        }
                        Log2.info("start fetching content...");
                        return;
                    }
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, so the target must be a
                // VolcanoEarthquakePage.
                VolcanoEarthquakePage volcanoEarthquakePage = (VolcanoEarthquakePage) target;
                volcanoEarthquakePage.cardLifecycle.attach(volcanoEarthquakePage.lifecycleOwner);
                return;
        }
    }
}
