package sessionmodel;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): one app-quality session event.
 */
public final class SessionRecord {
    public final String sessionId;
    public final long timestampMillis;

    public SessionRecord(String sessionId, long timestampMillis) {
        this.sessionId = sessionId;
        this.timestampMillis = timestampMillis;
    }
}
