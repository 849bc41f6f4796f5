package app.dispatch2;

import java.util.EnumSet;

/**
 * Stand-in for an internal of the Firebase measurement SDK that the app.dispatch2 dispatchers
 * reach in branches the app does not run (firebase-analytics does the real measurement): the
 * measurement preferences: deep link state, background flag, referrer, the cached ad id and the
 * storage consents.
 */
public final class PreferenceStore {
    public final AppController app;
    public final BooleanPref deepLinkRetrieved = new BooleanPref();
    public final BooleanPref backgrounded = new BooleanPref();
    public final LongPref retryCount = new LongPref();
    public final LongPref referrerTimestamp = new LongPref();
    public final StringPref referrer = new StringPref();
    public String cachedAdId;
    public long adIdExpiry;
    public boolean cachedLimitAdTracking;
    private final ConsentState consent = new ConsentState(EnumSet.noneOf(ConsentType.class));

    public PreferenceStore(AppController app) {
        this.app = app;
    }

    public ConsentState getConsent() {
        return consent;
    }

    /** Checks the store is used on the measurement worker thread. */
    public void commit() {
        app.taskExecutor.checkOnWorkerThread();
    }

    public static final class BooleanPref {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringPref {
        private String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
