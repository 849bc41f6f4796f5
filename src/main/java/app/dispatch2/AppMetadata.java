/*
 * Keeps one app's metadata record of identifiers, timestamps, counters and consent values for the
 * appId fixed at construction. Every method, the constructor included, first ensures the app's
 * TaskExecutor is initialized and checks that the call runs on its worker thread, so the record is
 * touched from that one thread. Each setter compares the new value with the stored one and ORs the
 * outcome into hasChanges, while incrementBundleIndex sets it without comparing. No method here
 * writes false to hasChanges, so once true it stays true until something writes the public field
 * directly.
 */
package app.dispatch2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata {
    public final AppController app;
    /**
     * getAndClearAppInstanceId sets this back to null after each read made through it.
     */
    public String appInstanceId;
    /**
     * The only final identifier. No setter changes it, and getAppId returns it unchanged.
     */
    public final String appId;
    public boolean hasChanges;
    public long lastUpdateTime;
    public long lastFetchTime;
    public String firebaseInstanceId;
    public String googleAppId;
    public String firebaseAppId;
    public String appName;
    public String appVersion;
    public String campaignName;
    public long installTime;
    public long sessionStartTime;
    public long firstVisitTime;
    public long lastCompleteTime;
    public long lastLogonTime;
    public long lastLogTime;
    public long firstInstallTime;
    public long createdTime;
    public long sessionCount;
    public long lastActiveTime;
    public boolean measurementEnabled;
    /**
     * incrementBundleIndex wraps this to 0 once it would pass 2147483647. setBundleIndex only
     * passes the value >= 0 condition on and does not compare against that upper bound.
     */
    public long bundleIndex;
    public String rawSourceId;
    public long eventCountTotal;
    public long adsTime;
    public Boolean trackingConsent;
    public long firstOpenTime;
    public String consentString;
    public long userEngagementTime;
    /**
     * isActive and consentGranted have getters but no setter in this class, so only direct writes
     * to these public fields change them.
     */
    public boolean isActive;
    public boolean consentGranted;
    /**
     * setUserPropertyList stores its own ArrayList copy, so later edits to the caller's list do
     * not reach this field.
     */
    public ArrayList userPropertyList;

    /**
     * Creating the record also requires the worker thread. appController and appId are each passed
     * to a za.g_2 call before being stored.
     */
    public AppMetadata(AppController appController, String appId) {
        za.g_2.i(appController);
        za.g_2.e(appId);
        this.app = appController;
        this.appId = appId;
        TaskExecutor executor = appController.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
    }

    public final void setUserPropertyList(List list) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // Only when ValueUtils.equal reports a difference is the flag raised and a fresh copy, or
        // null, stored. Otherwise the field and the flag are left as they were.
        if (!ValueUtils.equal(userPropertyList, list)) {
            hasChanges = true;
            userPropertyList = list == null ? null : new ArrayList(list);
        }
    }

    public final void setLastUpdateTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // Compare-then-OR, as in every long setter: writing 5 over 5 leaves hasChanges as it was,
        // while writing 5 over 4 raises it. The field is assigned either way.
        boolean changed = false;
        if (this.lastUpdateTime != value) {
            changed = true;
        }
        // The non-short-circuit OR keeps an earlier true, so a write that changes nothing never
        // lowers a pending change.
        this.hasChanges = changed | this.hasChanges;
        this.lastUpdateTime = value;
    }

    public final void setLastFetchTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.lastFetchTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.lastFetchTime = value;
    }

    public final boolean isConsentGranted() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.consentGranted;
    }

    public final boolean isActive() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.isActive;
    }

    public final long getInstallTime() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.installTime;
    }

    public final long getSessionCount() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.sessionCount;
    }

    public final String getConsentString() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.consentString;
    }

    /**
     * Reads the id and then clears it through setAppInstanceId(null), so a second call returns
     * null. The clear updates hasChanges like any other write.
     */
    public final String getAndClearAppInstanceId() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        String value = this.appInstanceId;
        setAppInstanceId(null);
        return value;
    }

    public final String getAppId() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.appId;
    }

    public final String getFirebaseInstanceId() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final String getAppName() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.appName;
    }

    public final String getFirebaseAppId() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.firebaseAppId;
    }

    public final String getGoogleAppId() {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        return this.googleAppId;
    }

    public final void incrementBundleIndex() {
        AppController app = this.app;
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // Example: 41 becomes 42. From 2147483647 the next value would exceed the int range, so
        // the index restarts at 0 and a warning carrying the appId is logged.
        long index = this.bundleIndex + 1;
        // Wraps back to zero once the index no longer fits in an int.
        if (index > 2147483647L) {
            Logger logger = app.logger;
            AppController.ensureInitialized(logger);
            AppId wrappedAppId = Logger.toAppId(this.appId);
            logger.warningLog.logWithValue(wrappedAppId, "Bundle index overflow. appId");
            index = 0;
        }
        // Unlike the setters, this marks a change on every call without comparing, since the index
        // always moves to a new value.
        this.hasChanges = true;
        this.bundleIndex = index;
    }

    public final void setConsentString(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // An empty string is turned into null before the comparison, so "" and null are treated as
        // the same value.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = !ValueUtils.equal(this.consentString, value) | this.hasChanges;
        this.consentString = value;
    }

    public final void setFirebaseInstanceId(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // Unlike setGoogleAppId and setConsentString, this setter stores an empty string as given
        // instead of mapping it to null.
        this.hasChanges = !ValueUtils.equal(this.firebaseInstanceId, value) | this.hasChanges;
        this.firebaseInstanceId = value;
    }

    public final void setCampaignName(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        this.hasChanges = !ValueUtils.equal(this.campaignName, value) | this.hasChanges;
        this.campaignName = value;
    }

    public final void setAppName(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        this.hasChanges = !ValueUtils.equal(this.appName, value) | this.hasChanges;
        this.appName = value;
    }

    public final void setInstallTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.installTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.installTime = value;
    }

    public final void setUserEngagementTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.userEngagementTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.userEngagementTime = value;
    }

    public final void setSessionStartTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.sessionStartTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.sessionStartTime = value;
    }

    public final void setFirstVisitTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.firstVisitTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.firstVisitTime = value;
    }

    public final void setLastCompleteTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.lastCompleteTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.lastCompleteTime = value;
    }

    public final void setLastLogonTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.lastLogonTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.lastLogonTime = value;
    }

    public final void setLastLogTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.lastLogTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.lastLogTime = value;
    }

    public final void setFirstInstallTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.firstInstallTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.firstInstallTime = value;
    }

    public final void setCreatedTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.createdTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.createdTime = value;
    }

    public final void setSessionCount(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.sessionCount != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.sessionCount = value;
    }

    public final void setAdsTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.adsTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.adsTime = value;
    }

    public final void setFirebaseAppId(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        this.hasChanges = !ValueUtils.equal(this.firebaseAppId, value) | this.hasChanges;
        this.firebaseAppId = value;
    }

    public final void setGoogleAppId(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        // As in setConsentString, an empty id becomes null before it is compared and stored.
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        this.hasChanges = !ValueUtils.equal(this.googleAppId, value) | this.hasChanges;
        this.googleAppId = value;
    }

    public final void setFirstOpenTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.firstOpenTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.firstOpenTime = value;
    }

    public final void setAppInstanceId(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        this.hasChanges = !ValueUtils.equal(this.appInstanceId, value) | this.hasChanges;
        this.appInstanceId = value;
    }

    public final void setEventCountTotal(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.eventCountTotal != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.eventCountTotal = value;
    }

    public final void setBundleIndex(long value) {
        // The value >= 0 condition is handed to za.g_2.b before the thread check.
        // incrementBundleIndex likewise never produces a negative index, since it wraps to 0.
        za.g_2.b(value >= 0);
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.bundleIndex != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.bundleIndex = value;
    }

    public final void setLastActiveTime(long value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.lastActiveTime != value) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.lastActiveTime = value;
    }

    /**
     * The same pattern applied to a boolean: enabling twice raises hasChanges at most once, on the
     * call that flips the stored value.
     */
    public final void setMeasurementEnabled(boolean enabled) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        boolean changed = false;
        if (this.measurementEnabled != enabled) {
            changed = true;
        }
        this.hasChanges = changed | this.hasChanges;
        this.measurementEnabled = enabled;
    }

    public final void setAppVersion(String value) {
        TaskExecutor executor = app.taskExecutor;
        AppController.ensureInitialized(executor);
        executor.checkOnWorkerThread();
        this.hasChanges = !ValueUtils.equal(this.appVersion, value) | this.hasChanges;
        this.appVersion = value;
    }
}
