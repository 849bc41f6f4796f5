package sessionlog;

import android.util.Log;

/**
 * Stand-in for an internal of the Firebase SDKs that the app.dispatch2 dispatchers reach in
 * branches the app does not run (firebase-analytics, firebase-crashlytics and firebase-sessions do
 * the real work): hears whether an event was scheduled for sending; a failure is logged.
 */
public final class ScheduleCallback {
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e("FirebaseSessions", "Error logging Session Event", error);
        }
    }
}
