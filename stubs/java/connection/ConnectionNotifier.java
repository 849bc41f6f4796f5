package connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for a library internal that the app.dispatch2 dispatchers reach in branches the app
 * does not run: tells a Play services client of a failed connection.
 */
public final class ConnectionNotifier {
    public final Listener notifier;

    public ConnectionNotifier(Listener notifier) {
        this.notifier = notifier;
    }

    /** Hears a failed connection. */
    public interface Listener {
        void onFailure(ConnectionResult result);
    }
}
